package app.http.annotation

/** 查询参数名；nullable 的参数为 null 时不发送 */
@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class Query(val value: String, val nullable: Boolean = false)
