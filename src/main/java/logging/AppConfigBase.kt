/*
 * Logger reads isDebug and getAppName from the subclass that the application passes in.
 */
package logging

/** 应用配置：调试开关、环境类型与应用名，由 Sdk.init 传入 */
abstract class AppConfigBase {
    abstract fun isDebug(): Boolean

    abstract fun getEnvType(): Int

    abstract fun getAppName(): String
}
