/*
 * Describes a lesson item as a title, a short description, a cover image resource id, a video
 * address and a tag image resource id, and supplies two fixed lists of such items. Both static
 * factories build fresh objects on every call, write the private fields directly instead of going
 * through the setters, and return the items in a new ArrayList in the order they were added.
 * Callers then read the values back through the getters. Nothing is shared between calls, so
 * changing a returned list or item does not affect a later call. The first list never assigns tag,
 * so each of its items reports 0 from getTag.
 */
package com.pribevo.tianc.entity;

import com.pribevo.tianc.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain mutable holder: every field keeps its Java default, null for the strings and 0 for the
 * ints, until something assigns it.
 */
public class LessonModel {
    private String title;
    private String des;
    /**
     * Holds a mipmap resource id from the generated R class, not image data, and stays 0 when
     * never assigned.
     */
    private int cover;
    /**
     * Stored exactly as given; nothing in this class checks, parses or shortens the address.
     */
    private String url;
    /**
     * Also a mipmap resource id. getLessons1 never sets it, so those items keep the int default 0,
     * while getLessons2 sets it on each of its ten items.
     */
    private int tag;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public int getCover() {
        return cover;
    }

    /**
     * Any int is accepted without a check, so a value that is not a real resource id only fails
     * where the id is later used.
     */
    public void setCover(int cover) {
        this.cover = cover;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Items from getLessons1 return 0 here, so code that shows the tag image has to handle 0 for
     * them.
     */
    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    //添加一组数据
    public static List<LessonModel> getLessons1() {
        // Built anew on each call, so the caller may add, remove or reorder entries without
        // changing what the next call returns.
        List<LessonModel> lessons = new ArrayList<>();

        // The private fields can be assigned directly because this static method is inside the
        // same class; calling the setters would give the same result.
        LessonModel lessonModel1 = new LessonModel();
        lessonModel1.title = "如何手绘魔法线条";
        lessonModel1.des = "基础课";
        lessonModel1.cover = R.mipmap.banner7;
        // The whole address, including its query string, is stored as one literal, and any edit to
        // it changes what is requested when the video is loaded.
        lessonModel1.url = "https://vd2.bdstatic.com/mda-mep2eck535uswzi6/sc/cae_h264_nowatermark/1621850474152780354/mda-mep2eck535uswzi6.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1645708755-0-0-10535963a86a51ee245c2ca3e4fed546&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=2955700887&vid=6373827009385317570&abtest=17451_2-3000211_5&klogid=2955700887";

        LessonModel lessonModel2 = new LessonModel();
        lessonModel2.title = "绘画不会构图？3种构图方式，教你轻松解决";
        lessonModel2.des = "构图技巧";
        lessonModel2.cover = R.mipmap.banner8;
        lessonModel2.url = "https://vd2.bdstatic.com/mda-kmshp1urd8nbww7s/v1-cae/sc/mda-kmshp1urd8nbww7s.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1645708778-0-0-22f1191c535b3b41013e864f0c4f6064&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=2978320192&vid=4395265851487705289&abtest=17451_2-3000211_5&klogid=2978320192";

        LessonModel lessonModel3 = new LessonModel();
        lessonModel3.title = "国画入门：基础知识工具和材料";
        lessonModel3.des = "准备工作";
        lessonModel3.cover = R.mipmap.banner9;
        lessonModel3.url = "https://vd4.bdstatic.com/mda-mgs3u3q18hzgr247/sc/cae_h264_nowatermark/1627355567964735160/mda-mgs3u3q18hzgr247.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1645708825-0-0-893ffc63116336852665c0f086322441&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=3025556499&vid=13168415497279425152&abtest=17451_2-3000211_5&klogid=3025556499";

        LessonModel lessonModel4 = new LessonModel();
        lessonModel4.title = "1分钟教你学画美腻下午茶，画画从未如此简单！";
        lessonModel4.des = "灵感";
        lessonModel4.cover = R.mipmap.banner4;
        lessonModel4.url = "https://vd3.bdstatic.com/mda-icbhj0qz6tvkm7wr/sc/mda-icbhj0qz6tvkm7wr.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1645708850-0-0-9da897f0ee23811fc63f9aa25796b5c0&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=3050296850&vid=8653586106581092427&abtest=17451_2-3000211_5&klogid=3050296850";

        LessonModel lessonModel5 = new LessonModel();
        lessonModel5.title = "光影的效果绘制";
        lessonModel5.des = "技巧教学";
        lessonModel5.cover = R.mipmap.banner5;
        lessonModel5.url = "https://vd2.bdstatic.com/mda-mkjb6mru338zh5q2/sc/cae_h264/1637395308838126023/mda-mkjb6mru338zh5q2.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1645708876-0-0-14f0a844253fd4100fe2d6bb0cdcb91c&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=3076026995&vid=2170081773535187726&abtest=17451_2-3000211_5&klogid=3076026995";

        // The add order is the order callers receive: five items at indexes 0 to 4, each with tag
        // still 0.
        lessons.add(lessonModel1);
        lessons.add(lessonModel2);
        lessons.add(lessonModel3);
        lessons.add(lessonModel4);
        lessons.add(lessonModel5);
        return lessons;
    }

    //添加一组数据
    public static List<LessonModel> getLessons2() {
        // Same pattern as getLessons1, but each item here also gets a tag, and the list returned
        // is longer.
        List<LessonModel> lessons = new ArrayList<>();

        LessonModel lessonModel1 = new LessonModel();
        lessonModel1.title = "手绘一些可爱的小图案";
        lessonModel1.des = "生活与美";
        lessonModel1.cover = R.mipmap.banner6;
        // The first three items use lesson_jichu_icon as their tag.
        lessonModel1.tag = R.mipmap.lesson_jichu_icon;
        lessonModel1.url = "https://vd2.bdstatic.com/mda-miqedy9mrgtpdwa3/sc/cae_h264_nowatermark/1632564825818274585/mda-miqedy9mrgtpdwa3.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1645708901-0-0-c7277edb43b69f26547649ed418afb70&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=3101094493&vid=15497012325239587846&abtest=17451_2-3000211_5&klogid=3101094493";

        LessonModel lessonModel2 = new LessonModel();
        lessonModel2.title = "手绘绚烂星空，作画技巧全过程演示，原创手绘教程";
        lessonModel2.des = "视频课";
        lessonModel2.cover = R.mipmap.banner1;
        lessonModel2.tag = R.mipmap.lesson_jichu_icon;
        lessonModel2.url = "https://vd4.bdstatic.com/mda-mmharqighvuzjntn/sc/cae_h264_nowatermark/1639813567847569988/mda-mmharqighvuzjntn.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1645708932-0-0-1fb90b736ccb5940653b893fb6702749&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=3132875335&vid=17527733779640082165&abtest=17451_2-3000211_5&klogid=3132875335";

        LessonModel lessonModel3 = new LessonModel();
        lessonModel3.title = "以水作画，你听说过吗？真的是太神奇了";
        lessonModel3.des = "创意课";
        lessonModel3.cover = R.mipmap.banner2;
        lessonModel3.tag = R.mipmap.lesson_jichu_icon;
        lessonModel3.url = "https://vd3.bdstatic.com/mda-iiecwjz1u0quj9xd/mda-iiecwjz1u0quj9xd.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1645708956-0-0-77f2e5f83b25c960d7073072b24e3572&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=3155912447&vid=1000162530508366647&abtest=17451_2-3000211_5&klogid=3155912447";

        LessonModel lessonModel4 = new LessonModel();
        lessonModel4.title = "原来绘画是这么简单，菜鸟一看就会！";
        lessonModel4.des = "美食与绘画";
        lessonModel4.cover = R.mipmap.banner3;
        // From this item onward the tag switches to lesson_jinjie_icon, which covers items four
        // through ten.
        lessonModel4.tag = R.mipmap.lesson_jinjie_icon;
        lessonModel4.url = "https://vd2.bdstatic.com/mda-ijbnwyxiuitnezkj/sc/mda-ijbnwyxiuitnezkj.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1645708987-0-0-3cdf3d229965216e98660cd065514582&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=3187128007&vid=8004128833639178536&abtest=17451_2-3000211_5&klogid=3187128007";

        LessonModel lessonModel5 = new LessonModel();
        lessonModel5.title = "如何绘制30种好看的植物小手绘，简单易学，赶快需转练习吧！";
        lessonModel5.des = "创意视频";
        lessonModel5.cover = R.mipmap.banner10;
        lessonModel5.tag = R.mipmap.lesson_jinjie_icon;
        lessonModel5.url = "https://vd2.bdstatic.com/mda-kbazmqb5ur7py5d7/sc/mda-kbazmqb5ur7py5d7.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1645709007-0-0-44e5728507ff052ac9ad9aeda59950fa&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=3207616104&vid=10151709003119542769&abtest=17451_2-3000211_5&klogid=3207616104";

        LessonModel lessonModel6 = new LessonModel();
        lessonModel6.title = "画玫瑰花绘画技法，简单易学值得收藏";
        lessonModel6.des = "速成技巧";
        lessonModel6.cover = R.mipmap.banner11;
        lessonModel6.tag = R.mipmap.lesson_jinjie_icon;
        lessonModel6.url = "https://vd3.bdstatic.com/mda-kjt8xe82c66a9k6k/sc/mda-kjt8xe82c66a9k6k.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1645709035-0-0-37b35b5f74c4cb05eb31fdd288a447c8&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=3235126911&vid=7386563699009564964&abtest=17451_2-3000211_5&klogid=3235126911";

        LessonModel lessonModel7 = new LessonModel();
        lessonModel7.title = "每天10分钟 轻松学画画";
        lessonModel7.des = "技巧视频";
        lessonModel7.cover = R.mipmap.banner12;
        lessonModel7.tag = R.mipmap.lesson_jinjie_icon;
        lessonModel7.url = "https://vd2.bdstatic.com/mda-kf3wzj45ijqcv0v8/v1-cae/sc/mda-kf3wzj45ijqcv0v8.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1645709055-0-0-a385e50cd1f9568f7d8e536dbea081ac&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=3255644279&vid=6239817484170441603&abtest=17451_2-3000211_5&klogid=3255644279";

        LessonModel lessonModel8 = new LessonModel();
        lessonModel8.title = "简易画教你怎么画几何图形，这配色简直无敌了";
        lessonModel8.des = "实用教学";
        lessonModel8.cover = R.mipmap.banner13;
        lessonModel8.tag = R.mipmap.lesson_jinjie_icon;
        lessonModel8.url = "https://vd2.bdstatic.com/mda-jd6n920axy7d83b3/sc/mda-jd6n920axy7d83b3.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1645709079-0-0-496a19ad9b75583dcca65faf6c853530&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=3279050661&vid=6179278055956362309&abtest=17451_2-3000211_5&klogid=3279050661";

        LessonModel lessonModel9 = new LessonModel();
        lessonModel9.title = "如何让手绘读书笔记既有“有趣的灵魂”，又有“好看的皮囊”";
        // Repeats the description of the second item; nothing here requires descriptions, covers
        // or tags to be unique.
        lessonModel9.des = "视频课";
        lessonModel9.cover = R.mipmap.banner14;
        lessonModel9.tag = R.mipmap.lesson_jinjie_icon;
        lessonModel9.url = "https://vd2.bdstatic.com/mda-khhk9ie5jjgzmf08/hd/mda-khhk9ie5jjgzmf08.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1645709110-0-0-4fec317e6b05564e4e93ac31bdcbaf5e&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=3310338657&vid=8241399780508622989&abtest=17451_2-3000211_5&klogid=3310338657";

        LessonModel lessonModel10 = new LessonModel();
        lessonModel10.title = "掌握了这个技巧，手绘建筑单体会变得很简单，一起来学吧！";
        lessonModel10.des = "实践课";
        lessonModel10.cover = R.mipmap.banner15;
        lessonModel10.tag = R.mipmap.lesson_jinjie_icon;
        lessonModel10.url = "https://vd3.bdstatic.com/mda-mhs3khs2guz4jgrn/sc/cae_h264/1630032030483640260/mda-mhs3khs2guz4jgrn.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1645709134-0-0-82e1236d9dd86f636af862b55a0a8ef6&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=3334336817&vid=7322938077547719184&abtest=17451_2-3000211_5&klogid=3334336817";

        // Ten items are returned in this order at indexes 0 to 9; an item that was built but not
        // added here would never reach the caller.
        lessons.add(lessonModel1);
        lessons.add(lessonModel2);
        lessons.add(lessonModel3);
        lessons.add(lessonModel4);
        lessons.add(lessonModel5);
        lessons.add(lessonModel6);
        lessons.add(lessonModel7);
        lessons.add(lessonModel8);
        lessons.add(lessonModel9);
        lessons.add(lessonModel10);
        return lessons;
    }
}
