/*
 * Groups attribute IDs from R$attr into int arrays, one per styleable name, and pairs each array
 * with int index constants named array_attribute whose value is that attribute's position. Each
 * array is in ascending ID order, and each index constant equals the position of its attribute's
 * ID. For example, PayPsdInputView[PayPsdInputView_maxCount] is element 5, which holds 2130969307,
 * the value of R$attr.maxCount. The 11 arrays hold 82 IDs in all, with each R$attr field appearing
 * exactly once. Arrays and indexes are non-final statics, and the class cannot be instantiated.
 */
package com.dallanex.common;

public final class R$styleable {

    /**
     * disableDrawable (2130968903) comes before enableDrawable (2130968944) because its ID is
     * lower, which gives the two indexes 0 and 1.
     */
    public static int CommonButtonLayout_disableDrawable = 0;

    public static int CommonButtonLayout_enableDrawable = 1;

    /**
     * The index constants point into this order. Reordering or resizing an array without changing
     * every matching index would make an index name a different attribute or run past the end.
     */
    public static int[] CommonButtonLayout = {
            2130968903,
            2130968944
    };

    public static int FuncItemView_desc = 0;

    public static int FuncItemView_descColor = 1;

    public static int FuncItemView_descSize = 2;

    public static int FuncItemView_imageSrc = 3;

    public static int FuncItemView_imageWidth = 4;

    /**
     * FuncItemView holds five IDs in ascending order, from desc at 2130968897 to imageWidth at
     * 2130969089; imageSrc is index 3 and imageWidth is index 4.
     */
    public static int[] FuncItemView = {
            2130968897,
            2130968898,
            2130968899,
            2130969088,
            2130969089
    };

    public static int GradientTextView_gradient_animate = 0;

    public static int GradientTextView_gradient_direction = 1;

    public static int GradientTextView_gradient_endColor = 2;

    public static int GradientTextView_gradient_speed = 3;

    public static int GradientTextView_gradient_startColor = 4;

    /**
     * The five gradient_ attributes have the consecutive IDs 2130969046 to 2130969050, so their
     * indexes 0 to 4 follow both text order and value order.
     */
    public static int[] GradientTextView = {
            2130969046,
            2130969047,
            2130969048,
            2130969049,
            2130969050
    };

    public static int ImageContentItemLayout_contentColor = 0;

    public static int ImageContentItemLayout_contentTitle = 1;

    public static int ImageContentItemLayout_imageLeftMargin = 2;

    public static int ImageContentItemLayout_imageRes = 3;

    public static int ImageContentItemLayout_imageRightMargin = 4;

    public static int ImageContentItemLayout_leftDrawRes = 5;

    public static int ImageContentItemLayout_leftDrawWidth = 6;

    public static int ImageContentItemLayout_lineMatchPar = 7;

    public static int ImageContentItemLayout_otherRightDrawableRes = 8;

    public static int ImageContentItemLayout_rightDrawableRes = 9;

    public static int ImageContentItemLayout_showLeftDraw = 10;

    public static int ImageContentItemLayout_showLineBottom = 11;

    public static int ImageContentItemLayout_showOtherRightDrawableRes = 12;

    public static int ImageContentItemLayout_showRightDrawable = 13;

    public static int ImageContentItemLayout_subContent = 14;

    public static int ImageContentItemLayout_subContentColor = 15;

    /**
     * ImageContentItemLayout is the largest group, with 16 IDs. showLineBottom is index 11
     * (2130969504), while showLine (2130969503) is not in this group but in TitleInputItemLayout
     * at index 9.
     */
    public static int[] ImageContentItemLayout = {
            2130968835,
            2130968851,
            2130969084,
            2130969085,
            2130969087,
            2130969217,
            2130969218,
            2130969223,
            2130969380,
            2130969453,
            2130969502,
            2130969504,
            2130969506,
            2130969509,
            2130969546,
            2130969547
    };

    public static int InputItemLayout_amountMaxValue = 0;

    public static int InputItemLayout_cleanButtonTint = 1;

    public static int InputItemLayout_cleanImg = 2;

    public static int InputItemLayout_cleanable = 3;

    public static int InputItemLayout_custom_digits = 4;

    public static int InputItemLayout_drawableWidth = 5;

    public static int InputItemLayout_textMaxLength = 6;

    public static int InputItemLayout_type = 7;

    public static int InputItemLayout_typeDrawable = 8;

    /**
     * InputItemLayout_type = 7 points at 2130969732, the value of R$attr.type, and typeDrawable
     * follows at index 8 with 2130969733.
     */
    public static int[] InputItemLayout = {
            2130968626,
            2130968760,
            2130968761,
            2130968762,
            2130968885,
            2130968928,
            2130969656,
            2130969732,
            2130969733
    };

    public static int NumProgressBar_numProgressBackAlpha = 0;

    public static int NumProgressBar_numProgressBackground = 1;

    public static int NumProgressBar_numProgressColor = 2;

    public static int NumProgressBar_numProgressDuration = 3;

    public static int NumProgressBar_numProgressTextSize = 4;

    public static int NumProgressBar_numProgressValueEnable = 5;

    /**
     * The six numProgress IDs are consecutive, 2130969358 to 2130969363, matching indexes 0 to 5.
     */
    public static int[] NumProgressBar = {
            2130969358,
            2130969359,
            2130969360,
            2130969361,
            2130969362,
            2130969363
    };

    public static int PayPsdInputView_bottomLineColor = 0;

    public static int PayPsdInputView_circleColor = 1;

    public static int PayPsdInputView_divideLineColor = 2;

    public static int PayPsdInputView_divideLineWidth = 3;

    public static int PayPsdInputView_focusedColor = 4;

    public static int PayPsdInputView_maxCount = 5;

    public static int PayPsdInputView_psdType = 6;

    public static int PayPsdInputView_radius = 7;

    public static int PayPsdInputView_rectAngle = 8;

    /**
     * PayPsdInputView mixes attribute names from across R$attr: bottomLineColor (2130968683) is
     * index 0, radius (2130969437) is index 7 and rectAngle (2130969442) is index 8.
     */
    public static int[] PayPsdInputView = {
            2130968683,
            2130968756,
            2130968905,
            2130968906,
            2130969023,
            2130969307,
            2130969432,
            2130969437,
            2130969442
    };

    public static int ScanView_frame_color = 0;

    public static int ScanView_frame_corner_color = 1;

    public static int ScanView_frame_line_width = 2;

    public static int ScanView_line_move_duration = 3;

    public static int ScanView_scan_line_color = 4;

    public static int ScanView_scan_line_drawable = 5;

    /**
     * ScanView's IDs jump from 2130969041 at index 2 to 2130969226 at index 3, so the indexes are
     * contiguous even where the attribute IDs are not.
     */
    public static int[] ScanView = {
            2130969039,
            2130969040,
            2130969041,
            2130969226,
            2130969459,
            2130969460
    };

    public static int TitleContentItemLayout_imageRightAction = 0;

    public static int TitleContentItemLayout_itemContent = 1;

    public static int TitleContentItemLayout_itemContentColor = 2;

    public static int TitleContentItemLayout_itemContentSize = 3;

    public static int TitleContentItemLayout_itemTitle = 4;

    public static int TitleContentItemLayout_itemTitleColor = 5;

    public static int TitleContentItemLayout_itemTitleSize = 6;

    /**
     * imageRightAction (2130969086) is index 0 of TitleContentItemLayout, even though
     * imageLeftMargin and imageRightMargin, close to it in value, belong to
     * ImageContentItemLayout.
     */
    public static int[] TitleContentItemLayout = {
            2130969086,
            2130969109,
            2130969110,
            2130969111,
            2130969138,
            2130969139,
            2130969140
    };

    public static int TitleInputItemLayout_clean = 0;

    public static int TitleInputItemLayout_inputColor = 1;

    public static int TitleInputItemLayout_inputEnable = 2;

    public static int TitleInputItemLayout_inputHint = 3;

    public static int TitleInputItemLayout_inputType = 4;

    public static int TitleInputItemLayout_lineMatchParent = 5;

    public static int TitleInputItemLayout_rightContent = 6;

    public static int TitleInputItemLayout_rightDrawRes = 7;

    public static int TitleInputItemLayout_rightDrawResWid = 8;

    public static int TitleInputItemLayout_showLine = 9;

    public static int TitleInputItemLayout_showRightDraw = 10;

    public static int TitleInputItemLayout_title = 11;

    public static int TitleInputItemLayout_titleLeftMargin = 12;

    public static int TitleInputItemLayout_titleWidth = 13;

    /**
     * TitleInputItemLayout holds 14 IDs; title is index 11 (2130969679), with titleLeftMargin at
     * 12 and titleWidth at 13.
     */
    public static int[] TitleInputItemLayout = {
            2130968759,
            2130969098,
            2130969099,
            2130969100,
            2130969101,
            2130969224,
            2130969450,
            2130969451,
            2130969452,
            2130969503,
            2130969508,
            2130969679,
            2130969685,
            2130969697
    };

    public static int XSegment_xs_leftText = 0;

    public static int XSegment_xs_rightText = 1;

    public static int XSegment_xs_selection = 2;

    /**
     * XSegment's three IDs, 2130969800 to 2130969802, are the highest attribute values in R$attr
     * and take indexes 0 to 2.
     */
    public static int[] XSegment = {
            2130969800,
            2130969801,
            2130969802
    };

    private R$styleable() {
    }
}
