/*
 * The device shell that `bash start.sh` runs: the phone's part and no more. It starts the stub
 * server in this JVM, points the app at it (`gateway.url`), boots the app on Robolectric and reads
 * commands on standard input, one a line, printing the screen after each.
 * Not a test (surefire's name patterns skip it); it runs itself through JUnitCore.
 */
package stubs.device

import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.server.StubServer
import stubs.server.publish
import java.io.File
import kotlin.system.exitProcess

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = Device.SCREEN)
class DeviceShell {
    private val help = """commands: screen | tap <id-name or text>[ @n] | type <id-name> <text> | scroll <id-name or text> | back | wait <ms>
        |  | drag <slider> | wheel <shown value> <value> | speak <ms> | shot <file.png> | route <path> [key=value ...] | hold [text]
        |  | relaunch | push <json> | js <bridge.method> [json] | publish <version> [forced] | quit""".trimMargin()

    @Test
    fun run() {
        val server = StubServer.shared
        println("stub server: ${server.url}")
        val device = Device(server)
        try {
            device.launch()
        } catch (e: Throwable) {
            println("the app did not start: ${rootCause(e)}")
        }
        println(device.screen())
        println(help)
        val input = System.`in`.bufferedReader()
        while (true) {
            print("> ")
            System.out.flush()
            val line = input.readLine()?.trim() ?: break
            if (line.isEmpty()) continue
            val words = line.split(Regex("\\s+"), limit = 3)
            try {
                when (words[0]) {
                    "quit", "exit" -> break
                    "screen" -> {}
                    "tap" -> if (!device.tap(line.substringAfter(' ').trim())) println("nothing called \"${words.getOrNull(1)}\" on screen")
                    "type" -> if (words.size < 2 || !device.type(words[1], words.getOrElse(2) { "" })) println("no text field \"${words.getOrNull(1)}\"")
                    "back" -> device.back()
                    "wait" -> device.waitFor(words.getOrNull(1)?.toLongOrNull() ?: 1000)
                    "scroll" -> if (!device.scroll(line.substringAfter(' ').trim())) println("nothing to scroll in \"${words.getOrNull(1)}\"")
                    "drag" -> if (!device.drag(line.substringAfter(' ').trim())) println("no slider \"${words.getOrNull(1)}\" on screen")
                    "wheel" -> if (words.size < 3 || !device.wheel(words[1], words[2])) println("no wheel shows \"${words.getOrNull(1)}\"")
                    "speak" -> device.speak(words.getOrNull(1)?.toLongOrNull() ?: 1500)
                    "shot" -> { println(device.shot(File(words.getOrNull(1) ?: "screen.png"))); continue }
                    "hold" -> device.hold(line.substringAfter(' ', "").trim().ifEmpty { null })
                    "relaunch" -> device.relaunch()
                    "push" -> device.push(line.substringAfter(' ', "{}"))
                    "js" -> device.js(words.getOrNull(1) ?: "", words.getOrElse(2) { "" })?.let(::println)
                    "publish" -> println(server.publish(words.getOrNull(1) ?: "", words.getOrNull(2) == "forced"))
                    "route" -> device.route(words.getOrNull(1) ?: "", line.split(Regex("\\s+")).drop(2)
                        .mapNotNull { it.split('=', limit = 2).takeIf { kv -> kv.size == 2 } }.associate { it[0] to it[1] })
                    else -> { println(help); continue }
                }
            } catch (e: Unreachable) {
                println(e.message)
            } catch (e: Throwable) {
                println("error: ${rootCause(e)}")
            }
            device.speech().forEach { println("speaker: $it") }
            device.pageCalls()?.let { println("page: $it") }
            println(device.screen())
        }
        device.close()
    }

    private fun rootCause(e: Throwable): String {
        var c = e
        while (c.cause != null && c.cause !== c) c = c.cause!!
        return c.toString()
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore().run(DeviceShell::class.java)
            if (!result.wasSuccessful()) {
                // the app could not even boot (e.g. its Application class is not built): say why
                val why = "the app cannot start: " + result.failures.joinToString { f ->
                    generateSequence(f.exception) { it.cause }.last().toString()
                }
                println(why)
                val input = System.`in`.bufferedReader()
                while (input.readLine()?.trim()?.let { it != "quit" && it != "exit" } == true) println(why)
            }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
