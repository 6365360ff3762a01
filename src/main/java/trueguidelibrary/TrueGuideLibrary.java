/*
 * Holds the client's settings and the outcome of the last exchange. send opens one socket per
 * request, writes it and reads one reply, setting error_code and received. performFulloperation
 * stores the reply in rcv_buff, which GetValuesFromTbl reads back by tag. sendImage and save_image
 * reuse lastPath, so a 557 or 558 request must come first. AppLock and AppUnLock expose one
 * ReentrantLock; send takes no lock itself.
 */
package trueguidelibrary;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;

/**
 * The client side of the server: the settings of config.txt (KEY=VALUE a line; HOST and PORT
 * name the server), one exchange a request, and the values of the last reply.
 */
public class TrueGuideLibrary {

    public String DBfile = "";
    public String MobileNumber = "";
    public String Password = "";
    public String Module_ID = "";
    public String Role_id = "";
    public String version = "";
    public String rcv_buff = "";
    /**
     * A regex matching a dot, used to split a tag into table and the rest.
     */
    public String delim = "\\.";
    public String toastMsg = "";
    public int tgVer = 0;
    public int error_code = 0;
    public boolean toastBox = false;
    public boolean skip_comp = false;
    /**
     * HOST and PORT must be present; otherwise send fails into error 101.
     */
    public Map configMap = new HashMap();

    Map<String, String> versionInfo = new HashMap<String, String>();
    // The server path of the last 557 or 558 request: where sendImage and save_image go.
    String lastPath = "";
    /**
     * Reset at the start of each send, so a failed exchange leaves no stale bytes.
     */
    byte[] received = new byte[0];
    ReentrantLock appLock = new ReentrantLock();

    public TrueGuideLibrary(String configFile) {
        try {
            // Lines without '=', or starting with it, are skipped. A repeated key keeps its last
            // value, and a missing file leaves the map empty.
            for (String line : Files.readAllLines(Paths.get(configFile))) {
                int e = line.indexOf('=');
                if (e > 0) {
                    configMap.put(line.substring(0, e).trim(), line.substring(e + 1).trim());
                }
            }
        } catch (IOException ex) {
            System.out.println("No settings at " + configFile);
        }
    }

    public void addVersionInfo(String lib, String ver) {
        versionInfo.put(lib, ver);
    }

    public void performFulloperation(int type, int len, String tlv) {
        // rcv_buff receives every reply, including "ErrorCode#n" replies.
        rcv_buff = send(type, tlv, new byte[0]);
    }

    public String do_all_network_thread(final int type, final String tlv) {
        final String[] reply = {""};
        // The reply is returned, not put in rcv_buff. If the wait is interrupted, the flag is
        // restored and whatever reply[0] holds, possibly "", is returned.
        Thread t = new Thread(() -> reply[0] = send(type, tlv, new byte[0]));
        t.start();
        try {
            t.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return reply[0];
    }

    // The wire: type, a compressed flag, the text and the bytes; the reply: its text and bytes.
    String send(int type, String text, byte[] data) {
        if (type == 557 || type == 558) {
            lastPath = text;
        }
        received = new byte[0];
        // Request: int type, boolean compressed flag, the length-prefixed text (deflated when the
        // flag is set), then the raw data block. Reply: the text under the same flag, then a raw
        // byte block. Reads time out after 60 s, and any exception gives 101.
        try (Socket s = new Socket((String) configMap.get("HOST"), Integer.parseInt((String) configMap.get("PORT")))) {
            s.setSoTimeout(60000);
            DataOutputStream out = new DataOutputStream(s.getOutputStream());
            DataInputStream in = new DataInputStream(s.getInputStream());
            boolean comp = !skip_comp;
            out.writeInt(type);
            out.writeBoolean(comp);
            writeBlock(out, text.getBytes(StandardCharsets.UTF_8), comp);
            writeBlock(out, data, false);
            out.flush();
            String reply = new String(readBlock(in, comp), StandardCharsets.UTF_8);
            received = readBlock(in, false);
            // Example: "ErrorCode#2" sets 2, and any other reply sets 0. A non-numeric code throws
            // here and so also ends in 101.
            error_code = reply.startsWith("ErrorCode#") ? Integer.parseInt(reply.substring(10).trim()) : 0;
            return reply;
        } catch (Exception e) {
            System.out.println("No answer from the server: " + e);
            error_code = 101;
            toastBox = true;
            toastMsg = "No Internet Connection";
            return "ErrorCode#101";
        }
    }

    public static void writeBlock(DataOutputStream out, byte[] b, boolean comp) throws IOException {
        if (comp) {
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            try (DeflaterOutputStream d = new DeflaterOutputStream(bo)) {
                d.write(b);
            }
            b = bo.toByteArray();
        }
        // The length written is that of the bytes actually sent, the compressed size when comp is
        // set.
        out.writeInt(b.length);
        out.write(b);
    }

    public static byte[] readBlock(DataInputStream in, boolean comp) throws IOException {
        byte[] b = new byte[in.readInt()];
        // Blocks until the full length arrives; a stream that ends first throws EOFException.
        in.readFully(b);
        return comp ? new InflaterInputStream(new ByteArrayInputStream(b)).readAllBytes() : b;
    }

    /** The values of one tag in the last reply, one a record, in order; null when it is absent. */
    public List GetValuesFromTbl(String tag) {
        // Example: tag "tusertbl.1_usrid" over
        // "record#1&tusertbl.1_usrid#42&record#2&tusertbl.1_usrid#43" gives ["42","43"]. A tag
        // without a dot never matches and gives null.
        String[] want = tag.split(delim, 2);
        List vals = null;
        for (String part : rcv_buff.split("&")) {
            int h = part.indexOf('#');
            // Math.max keeps substring from throwing on parts without '#'; those parts fail the h
            // > 0 test.
            String[] have = part.substring(0, Math.max(h, 0)).split(delim, 2);
            if (h > 0 && want.length == 2 && Arrays.equals(want, have)) {
                if (vals == null) {
                    vals = new ArrayList();
                }
                vals.add(part.substring(h + 1));
            }
        }
        return vals;
    }

    public List GetImageFileNames(String reply) {
        // An empty reply gives a list with one "".
        return new ArrayList(Arrays.asList(reply.split("\n")));
    }

    public boolean checkIfFileExists(String path) {
        return new File(path).exists();
    }

    public void copyFile(String from, String to) throws IOException {
        new File(to).getParentFile().mkdirs();
        Files.copy(Paths.get(from), Paths.get(to), StandardCopyOption.REPLACE_EXISTING);
    }

    /** Uploads a local file to the server path of the last 557 request. */
    public void sendImage(int type, String path) throws IOException {
        send(type, lastPath, Files.readAllBytes(Paths.get(path)));
    }

    /** Writes the bytes of the file last asked for (558) to a local path. */
    public void save_image(int type, String path) throws IOException {
        send(type, lastPath, new byte[0]);
        // On a non-zero error_code the local file is left untouched.
        if (error_code == 0) {
            new File(path).getParentFile().mkdirs();
            Files.write(Paths.get(path), received);
        }
    }

    public void AppLock() {
        appLock.lock();
    }

    public void AppUnLock() {
        appLock.unlock();
    }

    public boolean check_startup_credentials(int type) {
        // All four must be non-empty; otherwise a sign-in toast is raised.
        if (!MobileNumber.isEmpty() && !Password.isEmpty() && !Module_ID.isEmpty() && !Role_id.isEmpty()) {
            return true;
        }
        toastBox = true;
        toastMsg = "Sign in first";
        return false;
    }
}
