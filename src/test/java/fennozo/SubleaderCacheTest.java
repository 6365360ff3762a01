/*
 * Checks subleader and subleader-region jobs of fz. After the first full fetch, renaming rows in
 * the trueguide tables does not change what the jobs return, even for a new fz given only the id
 * list. Inserts are confirmed by finding the new id through sql and reading the same row back
 * through local.
 */
package fennozo;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Subleaders and their regions: read from the server first, from the local copy after. */
public class SubleaderCacheTest extends Harness {

    @Test
    public void subleadersThenLocalCopyAlsoForASecondFennoZo() throws Exception {
        g.ids_only = true;
        assertTrue(fz.get_subleaders());
        assertEquals(asList("21"), g.subleaderid_list);
        g.ids_only = false;
        assertTrue(fz.get_subleaders());
        assertEquals(asList("Sita"), g.subleadername_list);
        // The rename on the trueguide table is not seen by the next fetch.
        sql("update trueguide.tsubleadertbl set subleadername='Gita'");
        fz.get_subleaders();
        assertEquals(asList("Sita"), g.subleadername_list);

        fz = newFennoZo();
        // The new fz gets only the id list; its full fetch still gives the name stored before the
        // rename.
        g.subleaderid_list = asList("21");
        assertTrue(fz.get_subleaders());
        assertEquals(asList("Sita"), g.subleadername_list);
    }

    @Test
    public void insertSubleader() throws Exception {
        g.subleader_name = "Mira";
        g.contact = "9000000099";
        g.pass_word = "pw";
        assertTrue(fz.insert_subleader_details());
        String id = sql("select subleaderid from trueguide.tsubleadertbl where subleadername='Mira'");
        assertEquals("Mira", local("select subleadername from tsubleadertbl where subleaderid='" + id + "'"));
        g.ids_only = true;
        fz.get_subleaders();
        // The inserted id follows the seeded 21 in the id list.
        assertEquals(asList("21", id), g.subleaderid_list);
    }

    @Test
    public void subleaderName() throws Exception {
        g.subleaderid_lst = asList("21");
        assertTrue(fz.get_subleader_name());
        assertEquals(asList("Sita"), g.subleader_name_lst);
        // A second call must not leave rows with a null subleaderid in the local table.
        fz.get_subleader_name();
        assertEquals("0", local("select count(*) from tsubleadertbl where subleaderid is null"));
    }

    @Test
    public void assignedRegions() throws Exception {
        g.subleaderid_curr = "21";
        g.ids_only = true;
        assertTrue(fz.get_assigned_regions());
        assertEquals(asList("31"), g.subleader_regid_list);
        g.ids_only = false;
        assertTrue(fz.get_assigned_regions());
        // After the region is renamed on the trueguide table, the fetch still returns the stored
        // name along with the other six values.
        sql("update trueguide.tsubleaderregiontbl set regionname='Changed'");
        assertTrue(fz.get_assigned_regions());
        assertEquals(asList("21", "R1", "North", "B1", "School", "3", "11"),
                asList(g.slid_list.get(0), g.slregionid_list.get(0), g.slregionname_list.get(0), g.slboothid_list.get(0),
                        g.slboothname_list.get(0), g.slelebatchid_list.get(0), g.slleader_regid_list.get(0)));
    }

    @Test
    public void insertSubleaderRegion() throws Exception {
        g.subleaderid_curr = "21";
        g.regionid_cur = "R2";
        g.boothid_cur = "B3";
        g.leader_regid_cur = "13";
        // Subleader, region, booth and leader region ids are all taken from g.
        assertTrue(fz.insert_into_subleaderregiontbl());
        String id = sql("select slregid from trueguide.tsubleaderregiontbl where boothid='B3'");
        assertEquals("R2", local("select regionid from tsubleaderregiontbl where slregid='" + id + "'"));
    }
}
