/*
 * Keeps a local SQLite mirror of the server's tables. get_from_db tries to answer a request from
 * it, and PostDBExec writes back what the server returned. The two share kept: while skip_db_exec
 * is set, get_from_db stores the request instead of reading, and the next PostDBExec replays it.
 * initParser must run before either method, since pme starts null. CreateLeaderSchema creates each
 * table of TlvParser.TABLES if it is absent.
 */
package leaderdblib;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import sqliteDB.sqliteDB_2;
import trueguidelibrary.TrueGuideLibrary;

/**
 * The local SQLite copy of what the leader reads and writes, in the file log.DBfile: the tables
 * that the requests name, answered and filled through the request parser (pme).
 */
public class LeaderDBLib {

    public sqliteDB_2 dbhand;
    /**
     * One-shot: get_from_db clears it on the call it diverts.
     */
    public boolean skip_db_exec = false;
    public TlvParser pme = null;
    TrueGuideLibrary log;
    // The insert or update that get_from_db kept for PostDBExec.
    String kept = null;

    public LeaderDBLib(Context ctx, TrueGuideLibrary log) {
        this.log = log;
        // log.DBfile must be set before construction; the file name is read only here.
        dbhand = new sqliteDB_2(ctx, log.DBfile);
    }

    public void initParser(TrueGuideLibrary log) {
        this.log = log;
        pme = new TlvParser();
    }

    public void CreateLeaderSchema() {
        for (String t : TlvParser.TABLES) {
            dbhand.SendQuery(TlvParser.createTable(t, "", ""));
        }
    }

    /**
     * Returns true only when the local select found rows; rcv_buff and error_code are then set as
     * a server reply would set them. Empty results, parse errors and SQL errors all return false.
     */
    public boolean get_from_db(String tlv) {
        if (skip_db_exec) {
            skip_db_exec = false;
            // Stored rather than run, so PostDBExec can replay it once the server has answered,
            // for example with the id it assigned.
            kept = tlv;
            return false;
        }
        try {
            pme.parse(tlv, "");
            List<String[]> rows = dbhand.select(pme.sql, pme.params);
            if (rows.isEmpty()) {
                return false;
            }
            log.rcv_buff = pme.reply(rows);
            log.error_code = 0;
            System.out.println("From the local copy: " + log.rcv_buff);
            return true;
        } catch (RuntimeException e) {
            System.out.println("Local copy: " + e);
            return false;
        }
    }

    public void PostDBExec(String arg) {
        try {
            // With a kept request and an arg without '#', arg is the tag under which log.rcv_buff
            // holds the new id. An empty arg means table, sep, "1_" and the id column, as in
            // "tvotertbl.1_voterid".
            if (!arg.contains("#") && kept != null) {
                pme.parse(kept, "");
                kept = null;
                // An update is replayed with its own where parameters; it needs no id.
                if (pme.update) {
                    dbhand.exec(pme.sql, pme.params);
                    return;
                }
                List id = log.GetValuesFromTbl(arg.isEmpty() ? pme.table + pme.sep + "1_" + TlvParser.idOf(pme.table) : arg);
                if (id != null) {
                    // The id goes first so store's insert-or-replace keys the row on it.
                    pme.cols.add(0, TlvParser.idOf(pme.table));
                    pme.vals.add(0, id.get(0).toString());
                    store(pme.table, pme.cols, pme.vals);
                }
                return;
            }
            String table = "";
            List<String> cols = new ArrayList<String>();
            List<String> vals = new ArrayList<String>();
            // The appended "&record#" closes the last record so it is stored too. Example:
            // "record#1&tvotertbl.1_voterid#V1&tvotertbl.2_firstname#A" stores voterid V1 and
            // firstname A. Records lacking the table's id column are skipped.
            for (String part : (arg + "&record#").split("&")) {
                int h = part.indexOf('#');
                if (part.startsWith("record#")) {
                    if (cols.contains(TlvParser.idOf(table))) {
                        store(table, cols, vals);
                    }
                    cols = new ArrayList<String>();
                    vals = new ArrayList<String>();
                } else if (h > 0) {
                    // The column is what follows the first '_', so "2_firstname" gives
                    // "firstname". table takes the last tag's table, so a record mixing tables is
                    // stored under the last one.
                    String[] tc = part.substring(0, h).split(pme.delim, 2);
                    table = tc[0];
                    cols.add(tc[1].substring(tc[1].indexOf('_') + 1));
                    vals.add(part.substring(h + 1));
                }
            }
        } catch (RuntimeException e) {
            System.out.println("Local copy: " + e);
        }
    }

    // Inserts a row, or replaces the row of the same id.
    void store(String table, List<String> cols, List<String> vals) {
        // cols must hold at least one column, since repeat with -1 throws.
        dbhand.exec("insert or replace into " + table + "(" + String.join(",", cols) + ") values ("
                + "?,".repeat(cols.size() - 1) + "?)", vals);
    }
}
