/*
 * Holds integer IDs for dimension resources in two runs. The dp_ fields take the contiguous values
 * 2131165331 to 2131165390, and the sp_ fields take the contiguous values 2131165812 to
 * 2131165826. Each value is an identifier, not a size, and the numbers inside the names do not
 * appear in the values. Fields are non-final statics in a class that cannot be instantiated.
 */
package com.dallanex.common;

public final class R$dimen {

    /**
     * Names sort as text, not as numbers, and values follow that text order: dp_0_5 is 2131165331,
     * dp_1 is 2131165332, dp_10 is 2131165333 and dp_100 is 2131165334, so dp_10 gets a lower ID
     * than dp_2 (2131165351).
     */
    public static int dp_0_5 = 2131165331;

    public static int dp_1 = 2131165332;

    public static int dp_10 = 2131165333;

    public static int dp_100 = 2131165334;

    public static int dp_11 = 2131165335;

    public static int dp_110 = 2131165336;

    public static int dp_12 = 2131165337;

    public static int dp_120 = 2131165338;

    public static int dp_13 = 2131165339;

    public static int dp_138 = 2131165340;

    public static int dp_14 = 2131165341;

    public static int dp_146 = 2131165342;

    public static int dp_15 = 2131165343;

    public static int dp_16 = 2131165344;

    public static int dp_160 = 2131165345;

    public static int dp_169 = 2131165346;

    public static int dp_17 = 2131165347;

    public static int dp_18 = 2131165348;

    public static int dp_19 = 2131165349;

    public static int dp_199 = 2131165350;

    /**
     * Because of the same text ordering, dp_2 (2131165351) comes right after dp_199 (2131165350)
     * and right before dp_20 (2131165352).
     */
    public static int dp_2 = 2131165351;

    public static int dp_20 = 2131165352;

    public static int dp_200 = 2131165353;

    public static int dp_208 = 2131165354;

    public static int dp_21 = 2131165355;

    public static int dp_24 = 2131165356;

    public static int dp_240 = 2131165357;

    public static int dp_25 = 2131165358;

    public static int dp_250 = 2131165359;

    public static int dp_26 = 2131165360;

    public static int dp_262 = 2131165361;

    public static int dp_27 = 2131165362;

    public static int dp_28 = 2131165363;

    public static int dp_3 = 2131165364;

    public static int dp_30 = 2131165365;

    public static int dp_300 = 2131165366;

    public static int dp_319 = 2131165367;

    public static int dp_347 = 2131165368;

    public static int dp_36 = 2131165369;

    public static int dp_375 = 2131165370;

    public static int dp_38 = 2131165371;

    public static int dp_4 = 2131165372;

    public static int dp_40 = 2131165373;

    public static int dp_44 = 2131165374;

    public static int dp_45 = 2131165375;

    public static int dp_49 = 2131165376;

    public static int dp_5 = 2131165377;

    public static int dp_50 = 2131165378;

    public static int dp_56 = 2131165379;

    public static int dp_57 = 2131165380;

    public static int dp_6 = 2131165381;

    public static int dp_60 = 2131165382;

    public static int dp_62 = 2131165383;

    public static int dp_70 = 2131165384;

    public static int dp_72 = 2131165385;

    public static int dp_76 = 2131165386;

    public static int dp_8 = 2131165387;

    public static int dp_80 = 2131165388;

    public static int dp_88 = 2131165389;

    public static int dp_89 = 2131165390;

    /**
     * The sp_ run starts here at 2131165812, while the dp_ run ends at dp_89 with 2131165390. The
     * two runs are not adjacent, so no arithmetic on an ID carries from one run into the other.
     */
    public static int sp_11 = 2131165812;

    public static int sp_12 = 2131165813;

    public static int sp_13 = 2131165814;

    public static int sp_14 = 2131165815;

    public static int sp_15 = 2131165816;

    public static int sp_16 = 2131165817;

    public static int sp_17 = 2131165818;

    public static int sp_18 = 2131165819;

    public static int sp_20 = 2131165820;

    public static int sp_22 = 2131165821;

    public static int sp_23 = 2131165822;

    public static int sp_24 = 2131165823;

    public static int sp_25 = 2131165824;

    public static int sp_32 = 2131165825;

    public static int sp_35 = 2131165826;

    private R$dimen() {
    }
}
