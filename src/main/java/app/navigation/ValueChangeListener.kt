package app.navigation

/**
 * 数值变化监听器
 */
fun interface ValueChangeListener<D> {
    /**
     * oldValue is null on the first change.
     */
    fun onValueChanged(index: Int, oldValue: D?, newValue: D)
}
