package com.evnefen.dispensary.components;

public final class R {

    public static final class anim {
    }

    public static final class array {
    }

    public static final class attr {
    }

    public static final class bool {
    }

    public static final class color {
    }

    public static final class dimen {
    }

    public static final class drawable {
    }

    public static final class id {
    }

    public static final class layout {
    }

    public static final class string {
    }

    public static final class style {
    }

    public static final class styleable {

        public static final int[] badgeAttrs = {2130969144, 2130969181};
        public static final int[] buttonAttrs = {2130969115, 2130969152, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187};
        public static final int[] checkAttrs = {16842904};
        public static final int[] customFontAttrs = {16843087, 2130969017, 2130969021, 2130969193, 2130969227};
        public static final int[] dividerAttrs = {16842904};
        public static final int[] iconAttrs = {2130969148, 2130969152, 2130969155, 2130969208};
        public static final int[] labelAttrs = {16842904};
        public static final int[] layoutAttrs = {16843088, 16843296, 2130969121, 2130969122, 2130969141, 2130969145, 2130969147, 2130969152, 2130969189, 2130969190, 2130969221, 2130969226, 2130969266};
        public static final int[] rangeAltAttrs = {2130969130, 2130969247};
        public static final int[] rangeAttrs = {2130969130, 2130969247};
        public static final int[] sliderAttrs = {2130969018, 2130969142, 2130969146, 2130969150, 2130969152, 2130969153, 2130969154, 2130969191};
        public static final int[] spinnerAttrs = {2130969144, 2130969265};
        public static final int[] tagAttrs = {2130969144, 2130969266};
        public static final int[] textAttrs = {16842904, 16842964, 16843062, 16844089};
        public static final int[] viewAttrs = {16842904, 16843078, 16843486, 16843487, 2130969113, 2130969114, 2130969194, 2130969195, 2130969267};
    }

    public static final class xml {
    }
}
