/*
 * Copies an input stream into a file at the given absolute path in 1 KB chunks, logs the file size
 * and returns the file.
 */
package com.telvoto.android.util;

import com.telvoto.android.logging.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileSaver {
	
    private final static String TAG = "IOUtils";
    /**
     * 保存文件至本地
     * @param in 数据流
     * @param absolutePath 文件绝对路径
     * @return 保存后的文件
     * @throws Exception
     */
	public static File saveStreamToFile(InputStream in,String absolutePath) throws Exception{
        File downloadFile = new File(absolutePath);
        try {
            // A createNewFile failure is only logged; the FileOutputStream opened next either
            // writes the file or throws.
            downloadFile.createNewFile();
        } catch (IOException ex) {
            Logger.logException(TAG,ex);
        }
        FileOutputStream fos = new FileOutputStream(downloadFile);
        int i = -1;
        byte[] buffer = new byte[1024];
        while ((i = in.read(buffer)) != -1) {
            fos.write(buffer, 0, i);
        }
        // Only the output is closed here; the input stream stays open and remains the caller's to
        // close.
        fos.close();
        
        Logger.debug("Downloader", "file size is "+downloadFile.length());
        return downloadFile;
	}
}
