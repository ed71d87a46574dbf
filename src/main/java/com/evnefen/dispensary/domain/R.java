package com.evnefen.dispensary.domain;

public final class R {

    private R() {
    }

    public static final class color {
        public static int black = 2131099686;
        public static int purple_200 = 2131100960;
        public static int purple_500 = 2131100961;
        public static int purple_700 = 2131100962;
        public static int teal_200 = 2131101005;
        public static int teal_700 = 2131101006;
        public static int white = 2131101016;

        private color() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131755008;
        public static int ic_launcher_round = 2131755013;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 2132017184;

        private string() {
        }
    }

    public static final class style {
        public static int Theme_DispensaryDomainAndroid = 2132083329;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132213760;
        public static int data_extraction_rules = 2132213762;

        private xml() {
        }
    }
}
