/*
 * Maps each custom attribute name to an integer ID held in a static field, and the private
 * constructor blocks instantiation. The fields are not final, so Java does not treat them as
 * compile-time constants. Every one of the 82 IDs here appears again in exactly one R$styleable
 * array, where an index constant gives its position, so each attribute belongs to one styleable
 * group. Fields are listed in ascending ID order, and many neighbours have gaps between their
 * values.
 */
package com.dallanex.common;

public final class R$attr {

    /**
     * amountMaxValue (2130968626) is element 0 of R$styleable.InputItemLayout, which matches
     * InputItemLayout_amountMaxValue = 0.
     */
    public static int amountMaxValue = 2130968626;

    public static int bottomLineColor = 2130968683;

    public static int circleColor = 2130968756;

    /**
     * clean (2130968759) belongs to TitleInputItemLayout at index 0. The next three IDs,
     * cleanButtonTint, cleanImg and cleanable, belong to InputItemLayout at indices 1 to 3, so
     * near-identical names here do not mean the same group.
     */
    public static int clean = 2130968759;

    public static int cleanButtonTint = 2130968760;

    public static int cleanImg = 2130968761;

    public static int cleanable = 2130968762;

    public static int contentColor = 2130968835;

    public static int contentTitle = 2130968851;

    public static int custom_digits = 2130968885;

    public static int desc = 2130968897;

    public static int descColor = 2130968898;

    public static int descSize = 2130968899;

    public static int disableDrawable = 2130968903;

    public static int divideLineColor = 2130968905;

    public static int divideLineWidth = 2130968906;

    public static int drawableWidth = 2130968928;

    public static int enableDrawable = 2130968944;

    public static int focusedColor = 2130969023;

    public static int frame_color = 2130969039;

    public static int frame_corner_color = 2130969040;

    public static int frame_line_width = 2130969041;

    public static int gradient_animate = 2130969046;

    public static int gradient_direction = 2130969047;

    public static int gradient_endColor = 2130969048;

    public static int gradient_speed = 2130969049;

    public static int gradient_startColor = 2130969050;

    public static int imageLeftMargin = 2130969084;

    public static int imageRes = 2130969085;

    public static int imageRightAction = 2130969086;

    public static int imageRightMargin = 2130969087;

    public static int imageSrc = 2130969088;

    public static int imageWidth = 2130969089;

    public static int inputColor = 2130969098;

    public static int inputEnable = 2130969099;

    public static int inputHint = 2130969100;

    public static int inputType = 2130969101;

    public static int itemContent = 2130969109;

    public static int itemContentColor = 2130969110;

    public static int itemContentSize = 2130969111;

    public static int itemTitle = 2130969138;

    public static int itemTitleColor = 2130969139;

    public static int itemTitleSize = 2130969140;

    public static int leftDrawRes = 2130969217;

    public static int leftDrawWidth = 2130969218;

    /**
     * lineMatchPar (2130969223, ImageContentItemLayout index 7) and lineMatchParent (2130969224,
     * TitleInputItemLayout index 5) are separate attributes; using one name in place of the other
     * targets a different group.
     */
    public static int lineMatchPar = 2130969223;

    public static int lineMatchParent = 2130969224;

    public static int line_move_duration = 2130969226;

    public static int maxCount = 2130969307;

    public static int numProgressBackAlpha = 2130969358;

    public static int numProgressBackground = 2130969359;

    public static int numProgressColor = 2130969360;

    public static int numProgressDuration = 2130969361;

    public static int numProgressTextSize = 2130969362;

    public static int numProgressValueEnable = 2130969363;

    public static int otherRightDrawableRes = 2130969380;

    public static int psdType = 2130969432;

    public static int radius = 2130969437;

    public static int rectAngle = 2130969442;

    public static int rightContent = 2130969450;

    /**
     * rightDrawRes (2130969451, TitleInputItemLayout) and rightDrawableRes (2130969453,
     * ImageContentItemLayout) are separate IDs, and the same split holds for showRightDraw and
     * showRightDrawable further down.
     */
    public static int rightDrawRes = 2130969451;

    public static int rightDrawResWid = 2130969452;

    public static int rightDrawableRes = 2130969453;

    public static int scan_line_color = 2130969459;

    public static int scan_line_drawable = 2130969460;

    public static int showLeftDraw = 2130969502;

    public static int showLine = 2130969503;

    public static int showLineBottom = 2130969504;

    public static int showOtherRightDrawableRes = 2130969506;

    public static int showRightDraw = 2130969508;

    public static int showRightDrawable = 2130969509;

    public static int subContent = 2130969546;

    public static int subContentColor = 2130969547;

    public static int textMaxLength = 2130969656;

    /**
     * title (2130969679) shares its name with R$id.title (2131297669) but not its value; here it
     * is index 11 of TitleInputItemLayout.
     */
    public static int title = 2130969679;

    public static int titleLeftMargin = 2130969685;

    public static int titleWidth = 2130969697;

    public static int type = 2130969732;

    public static int typeDrawable = 2130969733;

    public static int xs_leftText = 2130969800;

    public static int xs_rightText = 2130969801;

    public static int xs_selection = 2130969802;

    private R$attr() {
    }
}
