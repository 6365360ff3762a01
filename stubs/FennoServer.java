/*
 * Stand-in for the FennoZo server, which can't be had here: a small program that answers the
 * library's requests on this machine and keeps their data in PostgreSQL (schema trueguide).
 * Request strings go through the project's own parser (leaderdblib.TlvParser); 709 and 714 run
 * the SQL that they carry; 557, 100, 558 and 559 keep and give files under the folder of the
 * setting 'files'; 707 adds and reads task documents; 2 makes a sign-in OTP, which it prints
 * where the SMS gateway would text it. Settings: stubs/server.properties. Start: stubs/run-server.sh
 */
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.Random;

import leaderdblib.TlvParser;
import trueguidelibrary.TrueGuideLibrary;

public class FennoServer {

    static Connection db;
    static String files;
    static byte[] sent;

    public static void main(String[] args) throws Exception {
        Properties p = new Properties();
        p.load(new FileReader(args[0]));
        db = DriverManager.getConnection(p.getProperty("pgurl"), p.getProperty("pguser"), "");
        files = p.getProperty("files");
        Statement st = db.createStatement();
        st.execute("create schema if not exists trueguide; create sequence if not exists trueguide.ids");
        List<String> tables = new ArrayList<String>(Arrays.asList(TlvParser.TABLES));
        tables.add("tusertbl(usrid,mobno,password,moduleid,roleid,status,otp)");
        for (String t : tables) {
            st.execute(TlvParser.createTable(t, "trueguide.", " default nextval('trueguide.ids')::text"));
        }
        ServerSocket ss = new ServerSocket(Integer.parseInt(p.getProperty("port")), 50, InetAddress.getLoopbackAddress());
        System.out.println("FennoZo server stand-in on port " + ss.getLocalPort());
        while (true) {
            try (Socket s = ss.accept()) {
                DataInputStream in = new DataInputStream(s.getInputStream());
                DataOutputStream out = new DataOutputStream(s.getOutputStream());
                int type = in.readInt();
                boolean comp = in.readBoolean();
                String text = new String(TrueGuideLibrary.readBlock(in, comp), StandardCharsets.UTF_8);
                byte[] data = TrueGuideLibrary.readBlock(in, false);
                sent = new byte[0];
                String reply;
                try {
                    reply = answer(type, text, data);
                } catch (SQLException | RuntimeException e) {
                    System.out.println(type + " " + text + ": " + e.getMessage());
                    reply = "ErrorCode#1";
                }
                TrueGuideLibrary.writeBlock(out, reply.getBytes(StandardCharsets.UTF_8), comp);
                TrueGuideLibrary.writeBlock(out, sent, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    static String answer(int type, String text, byte[] data) throws Exception {
        String[] f = text.split("#");
        Path path = Paths.get(files, text);
        switch (type) {
            case 709: {
                ResultSet rs = db.createStatement().executeQuery(text);
                TlvParser p = new TlvParser();
                for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
                    p.tags.add("X^" + i + "_" + i);
                }
                return p.reply(rows(rs));
            }
            case 714: {
                Statement st = db.createStatement();
                if (st.execute(text)) {
                    ResultSet rs = st.getResultSet();
                    return rs.next() ? "record#1&X^1_1#" + rs.getString(1) : "ErrorCode#2";
                }
                return st.getUpdateCount() > 0 ? "record#1&X^1_1#" + st.getUpdateCount() : "ErrorCode#2";
            }
            case 2: {
                String otp = String.format("%06d", new Random().nextInt(1000000));
                PreparedStatement st = db.prepareStatement("update trueguide.tusertbl set otp=? where mobno=? and moduleid=? and roleid=?");
                for (int i = 0; i < 4; i++) {
                    st.setString(i + 1, i == 0 ? otp : f[i]);
                }
                if (st.executeUpdate() == 0) {
                    return "ErrorCode#2";
                }
                System.out.println("SMS to " + f[1] + ": your OTP is " + otp);
                return "ErrorCode#0";
            }
            case 557:
                return "ErrorCode#0";
            case 100:
                Files.createDirectories(path.getParent());
                Files.write(path, data);
                return "ErrorCode#0";
            case 558: {
                File[] list = Files.isDirectory(path) ? path.toFile().listFiles(File::isFile)
                        : Files.isRegularFile(path) ? new File[] {path.toFile()} : new File[0];
                List<String> names = new ArrayList<String>();
                for (File x : list) {
                    names.add(x.getName());
                }
                names.sort(null);
                return names.isEmpty() ? "ErrorCode#2" : String.join("\n", names);
            }
            case 559:
                if (!Files.isRegularFile(path)) {
                    return "ErrorCode#2";
                }
                sent = Files.readAllBytes(path);
                return "ErrorCode#0";
            case 707:
                if (f[0].equals("INSRTTASKDOC")) {
                    return request("ttaskdoctbl.fname#'" + f[1] + "'&ttaskdoctbl.taskdescid#'" + f[2] + "'", "\\.");
                }
                return request("ttaskdoctbl^1_taskdocid#?&ttaskdoctbl^2_fname#?&ttaskdoctbl^3_taskdescid#?"
                        + "&ttaskdoctbl^1_taskdocid_?#='" + f[1] + "'", "\\^");
            default:
                return request(text, "\\.");
        }
    }

    static String request(String tlv, String delim) throws SQLException {
        TlvParser p = new TlvParser();
        p.delim = delim;
        p.parse(tlv, "trueguide.");
        PreparedStatement st = db.prepareStatement(p.sql + (p.insert ? " returning *" : ""));
        for (int i = 0; i < p.params.size(); i++) {
            st.setString(i + 1, p.params.get(i));
        }
        if (p.insert) {
            ResultSet rs = st.executeQuery();
            rs.next();
            return "record#1&" + p.table + p.sep + "1_" + rs.getMetaData().getColumnName(1) + "#" + rs.getString(1);
        }
        if (!p.tags.isEmpty()) {
            return p.reply(rows(st.executeQuery()));
        }
        return st.executeUpdate() > 0 ? "ErrorCode#0" : "ErrorCode#2";
    }

    static List<String[]> rows(ResultSet rs) throws SQLException {
        List<String[]> rows = new ArrayList<String[]>();
        while (rs.next()) {
            String[] row = new String[rs.getMetaData().getColumnCount()];
            for (int i = 0; i < row.length; i++) {
                row[i] = rs.getString(i + 1) == null ? "" : rs.getString(i + 1);
            }
            rows.add(row);
        }
        return rows;
    }
}
