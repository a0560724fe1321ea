/*
 * Holds an inclusive-looking pair of int bounds with value equality, a hash and a readable string
 * form.
 */
package com.tencent.cloud.huiyansdkface.camera.model;

/**
 * 表示范围
 */
public class IntRange {

    /**
     * 最小值
     */
    public int min;

    /**
     * 最大值
     */
    public int max;

    public IntRange(final int min, final int max) {
        this.min = min;
        this.max = max;
    }

    public int getMin() {
        return min;
    }

    public int getMax() {
        return max;
    }

    /**
     * Checks only that neither bound is negative; it does not compare them, so {5, 2} counts as
     * valid and {-1, 3} does not.
     */
    public boolean isValid(){
        return min >= 0 && max >= 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final IntRange range = (IntRange) o;

        if (min != range.min) return false;
        return max == range.max;

    }

    @Override
    public int hashCode() {
        // For example, min 1 and max 2 give 31 * 1 + 2 = 33.
        int result = min;
        result = 31 * result + max;
        return result;
    }

    @Override
    public String toString() {
        return "{" +
                "min=" + min +
                ", max=" + max +
                '}';
    }
}
