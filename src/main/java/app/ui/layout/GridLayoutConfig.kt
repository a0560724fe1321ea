/*
 * Holds fixed constants: a grid layout tag string and a flag set to false.
 */
package app.ui.layout

object GridLayoutConfig{

    val PAGE_GRID_LAYOUT_TAG="PAGE_GRID_LAYOUT_TAG"
    val isTabRecyclerViewUseGridLayout:Boolean=false
}
