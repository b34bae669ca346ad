/*
 * Gives names to integer literals, each constant holding exactly the number its name spells, such
 * as VALUE_65535 holding 65535. The values are compile-time constants, so code using them, like
 * InstallErrorCode's patch codes built as 10000 plus VALUE_1 to VALUE_4, gets the numbers inlined
 * when compiled. Changing a value here changes those codes only after the users are recompiled,
 * and would break the match between name and number that readers rely on.
 */
package com.huawei.lego.common.constant;

/**
 * Values are not declared in ascending order (VALUE_201 follows VALUE_295, VALUE_370 follows
 * VALUE_380, VALUE_245 follows VALUE_370, VALUE_500 follows VALUE_550), and many numbers have no
 * constant, among them 23, 26 to 29 and 33. Search the whole class for a value before adding it,
 * since a second declaration of the same name will not compile. The class declares no methods or
 * instance state and serves only as a holder for these static fields.
 */
public class NumberConstant {
    // 该变量表示数字
    /** VALUE_0 = 0; */
    public static final int VALUE_0 = 0;

    /** VALUE_1 = 1; */
    public static final int VALUE_1 = 1;

    /** VALUE_2 = 2; */
    public static final int VALUE_2 = 2;

    /** VALUE_3 = 3; */
    public static final int VALUE_3 = 3;

    /** VALUE_4 = 4; */
    public static final int VALUE_4 = 4;

    /** VALUE_5 = 5; */
    public static final int VALUE_5 = 5;

    /** VALUE_6 = 6; */
    public static final int VALUE_6 = 6;

    /** VALUE_7 = 7; */
    public static final int VALUE_7 = 7;

    /** VALUE_8 = 8; */
    public static final int VALUE_8 = 8;

    /** VALUE_9 = 9; */
    public static final int VALUE_9 = 9;

    /** VALUE_10 = 10; */
    public static final int VALUE_10 = 10;

    /** VALUE_11 = 11; */
    public static final int VALUE_11 = 11;

    /** VALUE_12 = 12; */
    public static final int VALUE_12 = 12;

    /** VALUE_13 = 13; */
    public static final int VALUE_13 = 13;

    /** VALUE_14 = 14; */
    public static final int VALUE_14 = 14;

    /** VALUE_15 = 15; */
    public static final int VALUE_15 = 15;

    /** VALUE_16 = 16; */
    public static final int VALUE_16 = 16;

    /** VALUE_17 = 17; */
    public static final int VALUE_17 = 17;

    /** VALUE_18 = 18; */
    public static final int VALUE_18 = 18;

    /** VALUE_19 = 19; */
    public static final int VALUE_19 = 19;

    /** VALUE_20 = 20; */
    public static final int VALUE_20 = 20;

    /** VALUE_21 = 21; */
    public static final int VALUE_21 = 21;

    /** VALUE_22 = 22; */
    public static final int VALUE_22 = 22;

    /** VALUE_24 = 24; */
    public static final int VALUE_24 = 24;

    /** VALUE_25 = 25; */
    public static final int VALUE_25 = 25;

    /** VALUE_30 = 30; */
    public static final int VALUE_30 = 30;

    /** VALUE_31 = 31; */
    public static final int VALUE_31 = 31;

    /** VALUE_32 = 32; */
    public static final int VALUE_32 = 32;

    /** VALUE_35 = 35; */
    public static final int VALUE_35 = 35;

    /** VALUE_40 = 40; */
    public static final int VALUE_40 = 40;

    /** VALUE_45 = 45; */
    public static final int VALUE_45 = 45;

    /** VALUE_50 = 50; */
    public static final int VALUE_50 = 50;

    /** VALUE_51 = 51; */
    public static final int VALUE_51 = 51;

    /** VALUE_55 = 55; */
    public static final int VALUE_55 = 55;

    /** VALUE_60 = 60; */
    public static final int VALUE_60 = 60;

    /** VALUE_64 = 64; */
    public static final int VALUE_64 = 64;

    /** VALUE_65 = 65; */
    public static final int VALUE_65 = 65;

    /** VALUE_70 = 70; */
    public static final int VALUE_70 = 70;

    /** VALUE_75 = 75; */
    public static final int VALUE_75 = 75;

    /** VALUE_80 = 80; */
    public static final int VALUE_80 = 80;

    /** VALUE_85 = 85; */
    public static final int VALUE_85 = 85;

    /** VALUE_90 = 90; */
    public static final int VALUE_90 = 90;

    /** VALUE_95 = 95; */
    public static final int VALUE_95 = 95;

    /** VALUE_100 = 100; */
    public static final int VALUE_100 = 100;

    /** VALUE_105 = 105; */
    public static final int VALUE_105 = 105;

    /** VALUE_110 = 110; */
    public static final int VALUE_110 = 110;

    /** VALUE_112 = 112; */
    public static final int VALUE_112 = 112;

    /** VALUE_115 = 115; */
    public static final int VALUE_115 = 115;

    /** VALUE_120 = 120; */
    public static final int VALUE_120 = 120;

    /** VALUE_125 = 125; */
    public static final int VALUE_125 = 125;

    /** VALUE_128 = 128; */
    public static final int VALUE_128 = 128;

    /** VALUE_130 = 130; */
    public static final int VALUE_130 = 130;

    /** VALUE_135 = 135; */
    public static final int VALUE_135 = 135;

    /** VALUE_140 = 140; */
    public static final int VALUE_140 = 140;

    /** VALUE_145 = 145; */
    public static final int VALUE_145 = 145;

    /** VALUE_150 = 150; */
    public static final int VALUE_150 = 150;

    /** VALUE_155 = 155; */
    public static final int VALUE_155 = 155;

    /** VALUE_160 = 160; */
    public static final int VALUE_160 = 160;

    /** VALUE_175 = 175; */
    public static final int VALUE_175 = 175;

    /** VALUE_180 = 180; */
    public static final int VALUE_180 = 180;

    /** VALUE_195 = 195; */
    public static final int VALUE_195 = 195;

    /** VALUE_200 = 200; */
    public static final int VALUE_200 = 200;

    /** VALUE_225 = 225; */
    public static final int VALUE_225 = 225;

    /** VALUE_230 = 230; */
    public static final int VALUE_230 = 230;

    /** VALUE_240 = 240; */
    public static final int VALUE_240 = 240;

    /** VALUE_250 = 250; */
    public static final int VALUE_250 = 250;

    /** VALUE_260 = 260; */
    public static final int VALUE_260 = 260;

    /** VALUE_270 = 270; */
    public static final int VALUE_270 = 270;

    /** VALUE_280 = 280; */
    public static final int VALUE_280 = 280;

    /** VALUE_290 = 290; */
    public static final int VALUE_290 = 290;

    /** VALUE_295 = 295; */
    public static final int VALUE_295 = 295;

    /** VALUE_201 = 201; */
    public static final int VALUE_201 = 201;

    /** VALUE_210 = 210; */
    public static final int VALUE_210 = 210;

    /** VALUE_223 = 223; */
    public static final int VALUE_223 = 223;

    /** VALUE_235 = 235; */
    public static final int VALUE_235 = 235;

    /** VALUE_315 = 315; */
    public static final int VALUE_315 = 315;

    /** VALUE_360 = 360; */
    public static final int VALUE_360 = 360;

    /** VALUE_380 = 380; */
    public static final int VALUE_380 = 380;

    /** VALUE_370 = 370; */
    public static final int VALUE_370 = 370;

    /** VALUE_245= 245; */
    public static final int VALUE_245 = 245;

    /** VALUE_255= 255; */
    public static final int VALUE_255 = 255;

    /** VALUE_300 = 300; */
    public static final int VALUE_300 = 300;

    /** VALUE_310 = 310; */
    public static final int VALUE_310 = 310;

    /** VALUE_320 = 320; */
    public static final int VALUE_320 = 320;

    /** VALUE_325 = 325; */
    public static final int VALUE_325 = 325;

    /** VALUE_330 = 330; */
    public static final int VALUE_330 = 330;

    /** VALUE_340 = 340; */
    public static final int VALUE_340 = 340;

    /** VALUE_350 = 350; */
    public static final int VALUE_350 = 350;

    /** VALUE_333 = 333; */
    public static final int VALUE_333 = 333;

    /** VALUE_400 = 400; */
    public static final int VALUE_400 = 400;

    /** VALUE_445 = 445; */
    public static final int VALUE_445 = 445;

    /** VALUE_480 = 480; */
    public static final int VALUE_480 = 480;

    /** VALUE_550 = 550; */
    public static final int VALUE_550 = 550;

    /** VALUE_500 = 500; */
    public static final int VALUE_500 = 500;

    /** VALUE_610 = 610; */
    public static final int VALUE_610 = 610;

    /** VALUE_1000 = 1000; */
    public static final int VALUE_1000 = 1000;

    /** VALUE_1001 = 1001; */
    public static final int VALUE_1001 = 1001;

    /** VALUE_1024 = 1024; */
    public static final int VALUE_1024 = 1024;

    /** VALUE_2000 = 2000; */
    public static final int VALUE_2000 = 2000;

    /** VALUE_2048 = 2048; */
    public static final int VALUE_2048 = 2048;

    /** VALUE_3000 = 3000; */
    public static final int VALUE_3000 = 3000;

    /** VALUE_5000 = 5000; */
    public static final int VALUE_5000 = 5000;

    /** VALUE_12288 = 12288; */
    public static final int VALUE_12288 = 12288;

    /** VALUE_65248 = 65248; */
    public static final int VALUE_65248 = 65248;

    /** VALUE_65535 = 65535; */
    public static final int VALUE_65535 = 65535;

}
