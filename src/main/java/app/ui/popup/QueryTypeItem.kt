package app.ui.popup

import java.io.Serializable

//查询维度选择列表数据
data class QueryTypeItem(val name: String, val id: Int, val itemList: MutableList<SingleTypeItem>) : Serializable
