package fennozo;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileReader;
import java.net.Socket;
import java.nio.file.Files;
import java.sql.Connection;
import java.util.Properties;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the server stand-in (stubs/) once, loads seed.sql into it, and builds a FennoZo as an app would. */
@RunWith(RobolectricTestRunner.class)
public abstract class Harness {

    static Properties settings = new Properties();
    protected Context ctx;
    protected FennoZo fz;
    protected LeaderGlb g;

    @Before
    public void setUpHarness() throws Exception {
        settings.load(new FileReader("stubs/server.properties"));
        if (!serverUp()) {
            Process p = new ProcessBuilder("bash", "stubs/run-server.sh").redirectErrorStream(true)
                    .redirectOutput(new File("target/stand-in.log")).start();
            Runtime.getRuntime().addShutdownHook(new Thread(p::destroy));
            for (int i = 0; i < 300 && !serverUp(); i++) {
                Thread.sleep(500);
            }
        }
        sql(new String(Files.readAllBytes(new File("src/test/resources/seed.sql").toPath()), "UTF-8"));
        LeaderGlb.opt_map.clear();
        LeaderGlb.screen = "";
        LeaderGlb.uid = "";
        ctx = RuntimeEnvironment.getApplication();
        config("HOST=127.0.0.1\nPORT=" + settings.getProperty("port") + "\n");
        fz = newFennoZo();
    }

    static boolean serverUp() {
        try (Socket s = new Socket("127.0.0.1", Integer.parseInt(settings.getProperty("port")))) {
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** Runs SQL on the stand-in's PostgreSQL; gives the first value of a query's first row. */
    static String sql(String q) throws Exception {
        Properties p = new Properties();
        p.setProperty("user", settings.getProperty("pguser"));
        try (Connection c = new org.postgresql.Driver().connect(settings.getProperty("pgurl"), p)) {
            java.sql.Statement st = c.createStatement();
            if (st.execute(q)) {
                java.sql.ResultSet rs = st.getResultSet();
                return rs.next() ? rs.getString(1) : null;
            }
            return null;
        }
    }

    /** The first value of a query on the local copy of this FennoZo, or null. */
    protected String local(String q) {
        java.util.List<String[]> rows = fz.dblib.dbhand.select(q, java.util.Arrays.asList());
        return rows.isEmpty() ? null : rows.get(0)[0];
    }

    static void config(String text) throws Exception {
        File f = new File(Environment.getExternalStorageDirectory() + "/TrueGuide/Databases/config.txt");
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), text.getBytes("UTF-8"));
    }

    /** A FennoZo on this Context, signed in as the seed's leader 1. */
    protected FennoZo newFennoZo() {
        FennoZo z = new FennoZo(ctx);
        g = z.glbObj;
        g.Luid = "1";
        g.elebatch_id = "3";
        g.candidate_id = "7";
        return z;
    }
}
