package com.lanmera.playerforyoutube;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int ic_launcher=0x7f020000;
        public static final int youtube2=0x7f020001;
        public static final int youtube_bb10icon=0x7f020002;
    }
    public static final class id {
        public static final int button_back=0x7f070003;
        public static final int button_more=0x7f070004;
        public static final int button_most_discussed=0x7f070008;
        public static final int button_most_popular=0x7f070009;
        public static final int button_most_recent=0x7f07000a;
        public static final int button_most_responded=0x7f07000b;
        public static final int button_most_shared=0x7f07000c;
        public static final int button_recently_featured=0x7f07000d;
        public static final int button_top_favorites=0x7f07000e;
        public static final int button_top_rated=0x7f07000f;
        public static final int button_trending_videos=0x7f070010;
        public static final int editText1=0x7f070006;
        public static final int editText_text=0x7f070001;
        public static final int imageButton1=0x7f070002;
        public static final int imageButton_search=0x7f070007;
        public static final int imageView_preview_type=0x7f070013;
        public static final int listView1=0x7f070000;
        public static final int menu_settings=0x7f070016;
        public static final int progressBar1=0x7f070011;
        public static final int scrollView1=0x7f070005;
        public static final int textView1=0x7f070012;
        public static final int textView_description=0x7f070015;
        public static final int textView_title=0x7f070014;
    }
    public static final class layout {
        public static final int activity_other=0x7f030000;
        public static final int activity_search=0x7f030001;
        public static final int activity_welcome=0x7f030002;
        public static final int progress_loader_layout=0x7f030003;
        public static final int youtube_video_item=0x7f030004;
    }
    public static final class menu {
        public static final int activity_other=0x7f060000;
        public static final int activity_search=0x7f060001;
        public static final int activity_welcome=0x7f060002;
    }
    public static final class string {
        public static final int app_name=0x7f040000;
        public static final int back=0x7f040013;
        public static final int conneting_to_server=0x7f040011;
        public static final int description=0x7f04000e;
        public static final int hello_world=0x7f040001;
        public static final int loading_text=0x7f040010;
        public static final int menu_settings=0x7f040002;
        public static final int most_discussed=0x7f040008;
        public static final int most_popular=0x7f040006;
        public static final int most_recent=0x7f040007;
        public static final int most_responded=0x7f040009;
        public static final int most_shared=0x7f040005;
        public static final int network_error=0x7f040012;
        public static final int next=0x7f040014;
        public static final int recently_featured=0x7f04000a;
        public static final int title=0x7f04000d;
        public static final int title_activity_other=0x7f04000f;
        public static final int title_activity_search=0x7f04000c;
        public static final int top_favorites=0x7f040004;
        public static final int top_rated=0x7f040003;
        public static final int trending_videos=0x7f04000b;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f050000;
        public static final int AppTheme=0x7f050001;
    }
}
