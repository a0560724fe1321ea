package ocr.net;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Desc: 文件分块读取器
 */
public class FileChunkReader {
    /* 读取缓冲区 */
    public byte[] buffer = new byte[24 * 1024];

    /* 输入流 */
    public InputStream stream;

    /**
     * stream is set to null even if close fails, so open must be called again before the next
     * readChunk.
     */
    public final void closeStream() {
        try {
            stream.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            stream = null;
        }
    }

    /**
     * 读取文件的数据段
     * @return 读取结束为{@code null}，出错时抛出{@link RuntimeException}，否则，返回Base64编码后的数据
     */
    public byte[] readChunk() {
        //读取内容
        int len = -1;
        // Returns null and closes the stream at end of file; on read error closes the stream and throws.
        try {
            len = stream.read(buffer);
            if (len == -1) {
                closeStream();
                return null;
            }
        } catch (IOException e) {
            closeStream();
            e.printStackTrace();
            throw new RuntimeException(e);
        }
       // Only the first len bytes are encoded, so stale buffer contents are ignored. 24576 bytes
       // is divisible by 3, so a full chunk encodes to 32768 characters without padding. Chunks
       // joined end to end stay valid Base64 as long as every read but the last fills the buffer.
       return Base64.encode(buffer, 0, len, Base64.NO_WRAP);
    }

    /**
     * 打开文件
     * @param file 目标文件
     * @throws FileNotFoundException 文件打开失败抛出此异常
     */
    public void open(File file) throws FileNotFoundException {
        // Replaces stream without closing any stream already open.
        stream = new FileInputStream(file);
    }
}
