package com.zalrazo.pixlui;

public final class R {

    private R() {
    }

    public static final class attr {
        private attr() { }

        public static final int _BorderColor = 0x7f030000;
        public static final int _BorderWidth = 0x7f030001;
        public static final int typeface = 0x7f03032c;
    }

    public static final class styleable {
        private styleable() { }

        public static final int[] Fonts = { 0x01010097, 0x7f030000, 0x7f030001, 0x7f03032c };
        public static final int Fonts__BorderColor = 1;
        public static final int Fonts__BorderWidth = 2;
        public static final int Fonts_android_textStyle = 0;
        public static final int Fonts_typeface = 3;
    }

    public static final class id {
        private id() { }

        public static final int _FontsExtraData = 0x7f09000c;
    }
}
