package com.github.midatro.shapetextview;

public final class R {

    private R() {
    }

    public static final class color {
        private color() {
        }

        public static final int round = 0x7f05021c;
        public static final int round_square = 0x7f05021d;
        public static final int square = 0x7f050222;
    }

    public static final class string {
        private string() {
        }

        public static final int app_name = 0x7f100031;
    }
}
