package sylanor.videocompressor;

import au.com.dravavel.DravaVel;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Prepares a picked music or video file for upload: convertVideo writes the upload copy to the
 * app's cache and leaves its location in cachedFile. The media is copied as it is; there is no
 * re-encoding step here.
 */
public class MediaController {
    public static File cachedFile;
    private static MediaController instance;

    public static synchronized MediaController getInstance() {
        if (instance == null) {
            instance = new MediaController();
        }
        return instance;
    }

    /**
     * Returns false (and leaves cachedFile as it was) when the file can't be read or written.
     */
    public boolean convertVideo(String path) {
        File source = new File(path);
        File folder = new File(DravaVel.getInstance().getCacheDir(), "media");
        if (!source.isFile() || (!folder.isDirectory() && !folder.mkdirs())) {
            return false;
        }
        File target = new File(folder, source.getName());
        try {
            InputStream in = new FileInputStream(source);
            try {
                OutputStream out = new FileOutputStream(target);
                try {
                    byte[] buffer = new byte[64 * 1024];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                } finally {
                    out.close();
                }
            } finally {
                in.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        cachedFile = target;
        return true;
    }
}
