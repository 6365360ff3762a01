/*
 * Checks task document upload, listing and download after a login done by signIn, which also
 * points g.localimagePath at a docs folder under the context's files directory. serverFolder maps
 * a task description id to a folder under the files root from settings and empties it, so each
 * test holds only the files it writes. Upload is shown writing the same bytes to the local folder
 * and to that folder; download copies only the files missing locally.
 */
package fennozo;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.Test;

/** Task documents: upload, the list of what was sent, download; signed in first. */
public class TaskDocTest extends Harness {

    void signIn() throws Exception {
        fz.Set_MobileNumber("9000000001");
        fz.Set_passWord("pw1");
        fz.Set_ModuleIDAndRoleID();
        fz.handleLogin_select_user_id();
        // Set after login; uploads and downloads use this folder.
        g.localimagePath = new File(ctx.getFilesDir(), "docs");
    }

    // The stand-in's folder of a task description, emptied.
    Path serverFolder(String taskdescid) throws Exception {
        // Paths.get joins the files root and the absolute-looking path as a child of the root.
        Path dir = Paths.get(settings.getProperty("files"), "/var/trueguide/TASKDOC/" + taskdescid);
        // listFiles gives null when the folder does not exist, and the loop then runs over
        // nothing.
        for (File f : dir.toFile().listFiles() == null ? new File[0] : dir.toFile().listFiles()) {
            f.delete();
        }
        return dir;
    }

    @Test
    public void uploadCopiesLocallyAndSendsTheBytes() throws Exception {
        signIn();
        Path dir = serverFolder("TD5");
        File src = new File(ctx.getFilesDir(), "photo.jpg");
        Files.write(src.toPath(), new byte[] {1, 2, 3, 4});
        g.imagePath = src.getPath();
        g.taskdesc_id_cur = "TD5";
        g.ToteachFilename = "up.jpg";
        // The source file is copied under the name in ToteachFilename, both locally and into TD5's
        // folder.
        assertTrue(fz.set_path_addtaskdoc());
        assertArrayEquals(new byte[] {1, 2, 3, 4}, Files.readAllBytes(new File(g.localimagePath, "up.jpg").toPath()));
        assertArrayEquals(new byte[] {1, 2, 3, 4}, Files.readAllBytes(dir.resolve("up.jpg")));
    }

    @Test
    public void insertDocumentOnlySignedIn() throws Exception {
        g.ToteachFilename = "a.txt";
        g.taskdesc_id_cur = "TD1";
        // Before signIn the insert returns false, and the single seeded row stays the only one.
        assertFalse(fz.insert_into_ttaskdoctbl());
        assertEquals("1", sql("select count(*) from trueguide.ttaskdoctbl"));
        signIn();
        assertTrue(fz.insert_into_ttaskdoctbl());
        // After signIn the insert sets task_docid_cur, which finds the new row in both tables.
        assertEquals("a.txt", sql("select fname from trueguide.ttaskdoctbl where taskdocid='" + g.task_docid_cur + "'"));
        assertEquals("TD1", local("select taskdescid from ttaskdoctbl where taskdocid='" + g.task_docid_cur + "'"));
    }

    @Test
    public void sentDocumentsFromServerThenLocalCopy() throws Exception {
        signIn();
        g.get_sent_files = true;
        g.taskdesc_id_cur = "TD1";
        g.ids_only = true;
        assertTrue(fz.get_already_sent_docs_for_the_task());
        assertEquals(asList("D1"), g.task_docid_lst);
        g.ids_only = false;
        assertTrue(fz.get_already_sent_docs_for_the_task());
        assertEquals(asList("plan.txt"), g.file_name_lst);
        sql("update trueguide.ttaskdoctbl set fname='other.txt'");
        // The rename on the trueguide table does not show, so the name list comes from what the
        // earlier fetch stored.
        assertTrue(fz.get_already_sent_docs_for_the_task());
        assertEquals(asList("plan.txt"), g.file_name_lst);
        g.taskdesc_id_cur = "TD0";
        g.ids_only = true;
        // TD0 has no sent documents, so the id fetch returns false.
        assertFalse(fz.get_already_sent_docs_for_the_task());
    }

    @Test
    public void sentDocumentNamesOnlySignedIn() throws Exception {
        g.get_sent_files = true;
        g.taskdesc_id_cur = "TD1";
        g.ids_only = true;
        fz.get_already_sent_docs_for_the_task();
        g.ids_only = false;
        // With no login, the name fetch returns false; after signIn it succeeds.
        assertFalse(fz.get_already_sent_docs_for_the_task());
        signIn();
        assertTrue(fz.get_already_sent_docs_for_the_task());
        assertEquals(asList("plan.txt"), g.file_name_lst);
    }

    @Test
    public void downloadFetchesOnlyMissingFiles() throws Exception {
        signIn();
        Path dir = serverFolder("TD2");
        Files.createDirectories(dir);
        Files.write(dir.resolve("a.txt"), "alpha".getBytes());
        Files.write(dir.resolve("b.txt"), "beta".getBytes());
        g.localimagePath.mkdirs();
        // b.txt already exists locally with other content and must keep it; only a.txt is fetched.
        Files.write(new File(g.localimagePath, "b.txt").toPath(), "kept".getBytes());
        g.taskdesc_id_cur = "TD2";
        assertTrue(fz.download_image());
        assertEquals("alpha", new String(Files.readAllBytes(new File(g.localimagePath, "a.txt").toPath())));
        assertEquals("kept", new String(Files.readAllBytes(new File(g.localimagePath, "b.txt").toPath())));
        serverFolder("TD3");
        g.taskdesc_id_cur = "TD3";
        // An empty folder for TD3 makes download_image return false.
        assertFalse(fz.download_image());
    }
}
