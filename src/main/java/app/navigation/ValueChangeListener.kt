package app.navigation

/**
 * 数值变化监听器
 */
interface ValueChangeListener<D> {
    /**
     * Either value may be null, so implementations must handle an absent old or new value.
     */
    fun onValueChanged(index: Int, oldValue: D?, newValue: D?)
}
