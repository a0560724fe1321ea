/*
 * Holds integer IDs for style resources as non-final static fields in a non-instantiable class.
 * Names starting with a capital sort first, so commonDialog, inputDefaultType and topTabLayout
 * carry the highest values.
 */
package com.dallanex.common;

public final class R$style {

    public static int BtnDefaultStyle = 2131886356;

    public static int CommonTransparentBg = 2131886360;

    public static int InputVerifyCode = 2131886365;

    public static int SingleLine = 2131886466;

    public static int StyleProgressBarMini = 2131886467;

    public static int ToolBarSubTitleWithText = 2131886786;

    public static int ToolBarTitleWithText = 2131886787;

    public static int TwoLine = 2131886788;

    public static int commonDialog = 2131887138;

    public static int inputDefaultType = 2131887140;

    public static int topTabLayout = 2131887145;

    private R$style() {
    }
}
