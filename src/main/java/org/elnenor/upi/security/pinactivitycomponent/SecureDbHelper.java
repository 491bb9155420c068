/*
 * Keeps token rows in a SQLite database and a small encrypted value set in SharedPreferences, and
 * guards the table contents with a signature. Each write method opens the database, changes it,
 * closes it, and then calls updateDatabaseHash, which hashes every user table with a fresh IV as
 * salt and stores the signature and IV in dataPrefs. When an ERUPEE instance is built,
 * checkDatabaseHash recomputes that hash and wipes every row if verification fails. Static state
 * is shared across instances: cryptoHelper is replaced on each buildDatabaseName call, and
 * globalPrefs is set once by the first constructor. Tables exist only after createTable runs,
 * because onCreate does nothing.
 */
package org.elnenor.upi.security.pinactivitycomponent;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.MGF1ParameterSpec;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;
import javax.security.auth.x500.X500Principal;

import org.json.JSONArray;
import org.json.JSONException;

public class SecureDbHelper extends SQLiteOpenHelper {

    /**
     * Reassigned with a new CryptoHelper every time buildDatabaseName runs, including from the
     * signing and verifying paths, so it always reflects the most recent context passed there.
     */
    public static CryptoHelper cryptoHelper;
    /**
     * Lazily built singletons, one per supported type. getInstance is the only place that assigns
     * them.
     */
    public static SecureDbHelper upiInstance = null;
    public static SecureDbHelper erupeeInstance = null;
    /**
     * Set from the first constructed instance and reused afterwards; it always points at the
     * "DataERUPEE" file, whichever type came first.
     */
    public static SharedPreferences globalPrefs;
    public final Context appContext;
    public final SharedPreferences dataPrefs;
    public final String keyAlias;

    public SecureDbHelper(Context context, String type) {
        // The file name does not depend on type, so the UPI and ERUPEE instances open the same
        // database file. Version 1, together with the empty onCreate and onUpgrade, means the
        // helper never creates or migrates schema itself.
        super(context, buildDatabaseName(context) + ".db", null, 1);
        appContext = context;
        keyAlias = type.equals("ERUPEE") ? "NPCI-ERUPEE" : "NPCI-UPI";
        // Each type gets its own preferences file ("DataUPI" or "DataERUPEE"), so the hash
        // signature and token values are stored per type even though the database is shared.
        dataPrefs = context.getSharedPreferences("Data" + type, 0);

        if (globalPrefs == null) {
            globalPrefs = context.getSharedPreferences("DataERUPEE", 0);
        }
        // Only the ERUPEE instance verifies the database when it is built, so a mismatch found at
        // this point wipes rows that the UPI instance also reads.
        if (type.equals("ERUPEE")) {
            checkDatabaseHash();
        }
    }

    /**
     * Returns the same name on every call because the hashed input is constant. As a side effect
     * it replaces the static cryptoHelper.
     */
    public static String buildDatabaseName(Context context) {
        cryptoHelper = new CryptoHelper(context);
        String hash = null;
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update("TokenSdkVault".getBytes(StandardCharsets.UTF_8));
            hash = Base64Util.encode(digest.digest(), 2);
            // Keeps only letters of the Base64 digest, so characters such as '+', '/' and '='
            // never reach the file name.
            String cleaned = cryptoHelper.keepAlphabetic(hash);
            hash = cleaned;
        } catch (NoSuchAlgorithmException ignored) {
        }
        // If SHA-256 is unavailable, hash stays null and the constructor's concatenation produces
        // the file name "null.db".
        return hash;
    }

    /**
     * Any type other than "UPI" or "ERUPEE" yields null, so callers must pass one of those exact
     * strings.
     */
    public static SecureDbHelper getInstance(Context context, String type) {
        if (type.equals("UPI")) {
            if (upiInstance == null) {
                upiInstance = new SecureDbHelper(context, type);
            }
            return upiInstance;
        }
        if (type.equals("ERUPEE")) {
            if (erupeeInstance == null) {
                erupeeInstance = new SecureDbHelper(context, type);
            }
            return erupeeInstance;
        }
        return null;
    }

    /**
     * Works only after some instance has been constructed. Before that globalPrefs is null, and
     * the resulting exception is swallowed, so nothing is written.
     */
    public static void putGlobalString(String key, String value) {
        try {
            SharedPreferences.Editor editor = globalPrefs.edit();
            editor.putString(key, value);
            // commit writes synchronously, so the value is on disk when this returns.
            editor.commit();
        } catch (Exception e) {
        }
    }

    /**
     * Returns "" both for a missing key and when globalPrefs is not yet set, because the exception
     * is swallowed.
     */
    public static String getGlobalString(String key) {
        String value = "";
        try {
            value = globalPrefs.getString(key, "");
        } catch (Exception e) {
        }
        return value;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Wipes the tables when the stored signature no longer matches their contents. */
    public final void checkDatabaseHash() {
        SQLiteDatabase database = getWritableDatabase();
        try {
            // The signature and IV come from this instance's own preferences and were written by
            // the most recent resetDatabase or updateDatabaseHash call.
            String signature = dataPrefs.getString("dbHashSignature", "");
            String iv = dataPrefs.getString("dbHashIv", "");
            // The stored IV serves as the salt, so the digest matches only if it is rebuilt with
            // the exact salt used at signing time.
            String digest = computeDatabaseHash(database, iv);

            if (!cryptoHelper.verifyPayload(buildDatabaseName(appContext), digest, iv, signature, appContext)) {
                resetDatabase(database);
            }
        } catch (Exception e) {
            // Any failure, such as a missing table or a signature that cannot be parsed, is
            // treated the same as a mismatch, and the rows are wiped.
            resetDatabase(database);
        } finally {
            database.close();
        }
    }

    /**
     * Deletes rows but keeps the tables, then re-signs the now-empty contents so that the next
     * check passes. Exceptions are swallowed, so a failure here can leave the old signature in
     * place.
     */
    public final void resetDatabase(SQLiteDatabase database) {
        try {
            Cursor tables = database.rawQuery(
                    "SELECT name FROM sqlite_master WHERE type='table'", null
            );
            while (tables.moveToNext()) {
                String tableName = tables.getString(0);
                // Android's locale table and SQLite's autoincrement bookkeeping table are left
                // alone. Hashing skips the same two names, so the wipe and the digest cover the
                // same set of tables.
                if (!tableName.equals("android_metadata") &&
                        !tableName.equals("sqlite_sequence")) {
                    // A null where clause removes every row of the table.
                    database.delete(tableName, null, null);
                }
            }
            tables.close();

            // A fresh IV is used for each signing, and it is stored next to the signature so that
            // verification can reuse it as the salt.
            String iv = Base64Util.encode(cryptoHelper.generateIv(), 2);
            String digest = computeDatabaseHash(database, iv);
            // Closed before signing, and callers' finally blocks close it again; the digest string
            // is already computed at this point.
            database.close();
            String sig = cryptoHelper.signPayload(
                    buildDatabaseName(appContext), digest, iv, true, appContext
            );

            SharedPreferences.Editor editor = dataPrefs.edit();
            editor.putString("dbHashSignature", sig);
            editor.putString("dbHashIv", iv);
            editor.commit();
        } catch (Exception e) {
        }
    }

    /**
     * The flag is passed straight to signPayload. unlockRecord passes false, and every other
     * caller passes true.
     */
    public final void updateDatabaseHash(Boolean incremental) {
        SQLiteDatabase db = getWritableDatabase();
        try {
            String iv = Base64Util.encode(cryptoHelper.generateIv(), 2);
            // Hashes the contents as they are after the caller's write, because every caller
            // closes its own connection before calling this.
            String digest = computeDatabaseHash(db, iv);
            String sig = cryptoHelper.signPayload(buildDatabaseName(appContext), digest, iv, incremental, appContext);

            SharedPreferences.Editor editor = dataPrefs.edit();
            editor.putString("dbHashSignature", sig);
            editor.putString("dbHashIv", iv);
            editor.commit();
        } catch (Exception e) {
            // If hashing or signing fails, the rows are wiped rather than left with a stale
            // signature.
            resetDatabase(db);
        } finally {
            db.close();
        }
    }

    /** Joins every cell of every user table with '|' and hashes the result with the given salt. */
    public final String computeDatabaseHash(SQLiteDatabase database, String saltBase64)
            throws NoSuchAlgorithmException, JSONException {
        // Used only as an ordered list of table names, in the order sqlite_master returns them.
        JSONArray tables = new JSONArray();
        Cursor tableCur = database.rawQuery(
                "SELECT name FROM sqlite_master WHERE type='table'", null
        );
        while (tableCur.moveToNext()) {
            String name = tableCur.getString(0);
            if (!name.equals("android_metadata") && !name.equals("sqlite_sequence")) {
                tables.put(name);
            }
        }
        tableCur.close();

        StringBuilder data = new StringBuilder();
        int i = 0;
        while (i < tables.length()) {
            // No ORDER BY is used, so the digest depends on SQLite's natural row order. Rewriting
            // rows in a way that changes that order changes the hash.
            Cursor cur = database.rawQuery("SELECT * FROM " + tables.getString(i), null);
            if (cur.moveToFirst()) {
                int cols = cur.getColumnCount();
                while (!cur.isAfterLast()) {
                    for (int j = 0; j < cols; j++) {
                        // Each cell is followed by '|', and NULL cells append the text "null". For
                        // example, the rows (1,"a") and (2,null) give "1|a|2|null|". An empty
                        // database hashes "" with the salt.
                        data.append(cur.getString(j)).append('|');
                    }
                    cur.moveToNext();
                }
            }
            cur.close();
            i++;
        }
        return CryptoHelper.sha256SaltedHex(data.toString(), saltBase64);
    }

    public void dropTable(String sql) {
        SQLiteDatabase db = getWritableDatabase();
        // TokenMetadata parses the given string to learn which table to drop.
        TokenMetadata metadata = new TokenMetadata(sql, appContext);
        db.execSQL(metadata.dropTableSql());
        db.close();
        updateDatabaseHash(true);
    }

    public void insertRecord(TokenMetadata metadata) {
        SQLiteDatabase db = getWritableDatabase();
        // insertOrThrow raises an SQLException on a constraint failure. That exception leaves
        // before close and before the hash refresh.
        db.insertOrThrow(metadata.getTableName(), null, metadata.toContentValues());
        db.close();
        updateDatabaseHash(true);
    }

    public void insertRecords(ArrayList<TokenMetadata> metadataList) {
        SQLiteDatabase db = getWritableDatabase();
        // All inserts share one transaction, so a failure on any entry rolls back the whole list.
        db.beginTransaction();
        try {
            int i = 0;
            while (i < metadataList.size()) {
                TokenMetadata meta = metadataList.get(i);
                db.insertOrThrow(meta.getTableName(), null, meta.toContentValues());
                i++;
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            db.close();
            // Runs in finally, so the signature is refreshed even after a rollback and then
            // matches whatever actually remains in the tables.
            updateDatabaseHash(true);
        }
    }

    public TokenMetadata[] queryPendingRcbdc(int limit, double amount,
                                             TokenMetadata template, boolean validityCheck) {
        // Amounts are compared as text, so stored values must use this exact format, e.g. 12.5 ->
        // "12.50". The separator is always a point (Locale.US), and rounding is half-even.
        String formattedAmount = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(amount);
        SQLiteDatabase db = getReadableDatabase();

        // Column indexes follow the template's getColumnNames order. Index 1 is matched against
        // the formatted amount, 5 and (optionally) 6 against '1', and 3 against the literal type.
        String selection = template.getColumnNames()[1] + " = '" + formattedAmount + "'" +
                " AND " + template.getColumnNames()[5] + " = '1'" +
                " AND " + template.getColumnNames()[3] + " = 'RCBDC'";

        if (validityCheck) {
            selection += " AND " + template.getColumnNames()[6] + " = '1'";
        }

        // The limit is passed as text and no order is given, so which matching rows are returned
        // is up to SQLite.
        TokenMetadata[] results = template.fromCursor(
                db.query(
                        template.getTableName(), template.getColumnNames(),
                        selection, null, null, null,
                        null,
                        limit + ""
                ),
                appContext
        );
        db.close();
        return results;
    }

    public TokenMetadata[] queryPendingPcbdc(int limit, double amount,
                                             String filterField, TokenMetadata template, boolean validityCheck) {
        // Same fixed two-decimal, point-separated format as queryPendingRcbdc, so both methods
        // match rows the same way.
        String formattedAmount = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(amount);
        SQLiteDatabase db = getReadableDatabase();

        String selection = template.getColumnNames()[1] + " = '" + formattedAmount + "'" +
                " AND " + template.getColumnNames()[5] + " = '1'" +
                " AND " + template.getColumnNames()[3] + " = 'PCBDC'" +
                " AND (" + template.getColumnNames()[4] + " LIKE ?" +
                " OR " + template.getColumnNames()[4] + " = '[]')";

        if (validityCheck) {
            selection += " AND " + template.getColumnNames()[6] + " = '1'";
        }

        TokenMetadata[] results = template.fromCursor(
                db.query(
                        template.getTableName(), template.getColumnNames(),
                        selection, new String[]{"%\"" + filterField + "\"%"}, null, null,
                        template.getColumnNames()[4],
                        limit + ""
                ),
                appContext
        );
        db.close();
        return results;
    }

    public TokenMetadata[] queryAllRecords(TokenMetadata template) {
        SQLiteDatabase db = getReadableDatabase();
        TokenMetadata[] results = template.fromCursor(
                db.query(
                        template.getTableName(), template.getColumnNames(),
                        null, null, null, null, null, null
                ),
                appContext
        );
        db.close();
        return results;
    }

    /**
     * LIMIT 1 with no ordering, so this returns whichever row SQLite yields first; the array is
     * empty when the table is empty.
     */
    public TokenMetadata[] queryFirst(TokenMetadata template) {
        SQLiteDatabase db = getReadableDatabase();
        TokenMetadata[] results = template.fromCursor(
                db.query(
                        template.getTableName(), template.getColumnNames(),
                        null, null, null, null, null, "1"
                ),
                appContext
        );
        db.close();
        return results;
    }

    /**
     * Matches on column 0. If no row is found, indexing the empty array throws
     * ArrayIndexOutOfBoundsException, a subclass of the caught type, and the method returns null.
     */
    public TokenMetadata queryById(TokenMetadata template, String id) {
        TokenMetadata result = null;
        try {
            SQLiteDatabase db = getReadableDatabase();
            String where = template.getColumnNames()[0] + " = ?";
            TokenMetadata[] queryResult = template.fromCursor(
                    db.query(
                            template.getTableName(), template.getColumnNames(),
                            where, new String[]{String.valueOf(id)}, null, null, null, null
                    ),
                    appContext
            );
            // Closed before the index is read, so the connection is released even when no row
            // matches.
            db.close();
            result = queryResult[0];
        } catch (IndexOutOfBoundsException ignored) {
        }
        return result;
    }

    public TokenMetadata[] queryUnlocked(TokenMetadata template, boolean validityCheck) {
        SQLiteDatabase db = getReadableDatabase();

        // Without validityCheck, only column 5 is tested. With it, column 6 must also be '1', the
        // same pairing the pending queries use.
        String selection = template.getColumnNames()[5] + " = '1'";
        if (validityCheck) {
            selection += " AND " + template.getColumnNames()[6] + " = '1'";
        }

        TokenMetadata[] results = template.fromCursor(
                db.query(
                        template.getTableName(), template.getColumnNames(),
                        selection,
                        null, null, null, null, null
                ),
                appContext
        );
        db.close();
        return results;
    }

    public void unlockRecord(TokenMetadata template) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        // The record is found by column 0 against the template's row id, not by getRowIdKey as the
        // delete methods do.
        values.put(TokenMetadata.getIsAvailableKey(), 1);
        String table = template.getTableName();
        String where = template.getColumnNames()[0] + " = ?";
        String[] args = {String.valueOf(template.getRowId())};
        db.update(table, values, where, args);
        db.close();
        // This is the only caller that passes false to updateDatabaseHash.
        updateDatabaseHash(false);
    }

    public void resetRecords(ArrayList<TokenMetadata> records) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            int i = 0;
            while (i < records.size()) {
                TokenMetadata meta = records.get(i);
                ContentValues values = new ContentValues();
                // The inverse of unlockRecord: the same key is set to 0 for every listed row,
                // inside one transaction.
                values.put(TokenMetadata.getIsAvailableKey(), 0);
                String table = meta.getTableName();
                String where = meta.getColumnNames()[0] + " = ?";
                String[] args = {String.valueOf(meta.getRowId())};
                db.update(table, values, where, args);
                i++;
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            db.close();
            updateDatabaseHash(true);
        }
    }

    public void deleteRecord(TokenMetadata template, String id) {
        SQLiteDatabase db = getWritableDatabase();
        String table = template.getTableName();
        // Deletes match on getRowIdKey, while updates match on column 0. The template supplies
        // only the table name here.
        String where = TokenMetadata.getRowIdKey() + " = ?";
        String[] args = {String.valueOf(id)};
        db.delete(table, where, args);
        db.close();
        updateDatabaseHash(true);
    }

    public void updateColumn(TokenMetadata template, String id, String newValue) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        // Whatever the method name suggests, the column written is always the token-type key, and
        // newValue is stored as given.
        values.put(TokenMetadata.getTokenTypeKey(), newValue);
        String table = template.getTableName();
        String where = template.getColumnNames()[0] + " = ?";
        String[] args = {String.valueOf(id)};
        db.update(table, values, where, args);
        db.close();
        updateDatabaseHash(true);
    }

    public void applyUpdates(String action, ArrayList<TokenMetadata> records) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            int i = 0;
            while (i < records.size()) {
                TokenMetadata meta = records.get(i);
                ContentValues values = new ContentValues();
                // Only "UNLOCK" and "UPDATE" fill values. Any other action leaves values empty,
                // which SQLiteDatabase.update rejects with IllegalArgumentException, and that
                // rolls back the whole batch.
                if (action.equals("UNLOCK")) {
                    values.put(TokenMetadata.getIsAvailableKey(), 1);
                } else if (action.equals("UPDATE")) {
                    // UPDATE copies the entry's own token data into the stored row, so each entry
                    // carries its new value.
                    values.put(TokenMetadata.getTokenDataKey(), meta.getTokenData());
                }
                String table = meta.getTableName();
                String where = meta.getColumnNames()[0] + " = ?";
                String[] args = {String.valueOf(meta.getRowId())};
                db.update(table, values, where, args);
                i++;
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            db.close();
            updateDatabaseHash(true);
        }
    }

    public void applyOperations(ArrayList<TokenMetadata> operations) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            int i = 0;
            while (i < operations.size()) {
                TokenMetadata meta = operations.get(i);
                ContentValues values = new ContentValues();
                String tag = meta.getTag();
                // This switch only filters. An entry reaches the second switch only if its tag
                // equals one of the four names exactly, and any other tag is skipped without an
                // error.
                switch (tag.hashCode()) {
                    case -1787112636:
                        if (tag.equals("UNLOCK")) break;
                        // Each skip path increments the index itself because continue bypasses the
                        // increment at the bottom of the loop.
                        i++;
                        continue;
                    case -1785516855:
                        if (tag.equals("UPDATE")) break;
                        i++;
                        continue;
                    case 1272700245:
                        if (tag.equals("DELETE_AND_INSERT")) break;
                        i++;
                        continue;
                    case 2012838315:
                        if (tag.equals("DELETE")) break;
                        i++;
                        continue;
                    default:
                        i++;
                        continue;
                }

                switch (tag) {
                    // Replaces a row: it deletes by row id and inserts the entry's full values in
                    // the same transaction, so the old row is never lost without the new one
                    // appearing.
                    case "DELETE_AND_INSERT":
                        db.delete(
                                meta.getTableName(),
                                TokenMetadata.getRowIdKey() + " = ?",
                                new String[]{String.valueOf(meta.getRowId())}
                        );
                        db.insertOrThrow(meta.getTableName(), null, meta.toContentValues());
                        break;
                    case "DELETE":
                        db.delete(
                                meta.getTableName(),
                                TokenMetadata.getRowIdKey() + " = ?",
                                new String[]{String.valueOf(meta.getRowId())}
                        );
                        break;
                    case "UNLOCK":
                        // values is created fresh for each entry, so one entry's columns never
                        // carry over into the next update.
                        values.put(TokenMetadata.getIsAvailableKey(), 1);
                        db.update(
                                meta.getTableName(), values,
                                meta.getColumnNames()[0] + " = ?",
                                new String[]{String.valueOf(meta.getRowId())}
                        );
                        break;
                    case "UPDATE":
                        values.put(TokenMetadata.getTokenDataKey(), meta.getTokenData());
                        db.update(
                                meta.getTableName(), values,
                                meta.getColumnNames()[0] + " = ?",
                                new String[]{String.valueOf(meta.getRowId())}
                        );
                        break;
                }
                i++;
            }
            // Reached only if every listed operation succeeded, so one failed insert undoes all
            // the earlier deletes and updates.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            db.close();
            updateDatabaseHash(true);
        }
    }

    /**
     * Every id is deleted from the single template table in one transaction.
     */
    public void deleteRecords(TokenMetadata template, ArrayList<String> ids) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            int i = 0;
            while (i < ids.size()) {
                db.delete(
                        template.getTableName(),
                        TokenMetadata.getRowIdKey() + " = ?",
                        new String[]{String.valueOf(ids.get(i))}
                );
                i++;
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            db.close();
            updateDatabaseHash(true);
        }
    }

    public void createTable(String sql) {
        SQLiteDatabase db = getWritableDatabase();
        TokenMetadata metadata = new TokenMetadata(sql, appContext);
        // The only path that creates tables, because onCreate is empty. Tables must exist before
        // any insert or query.
        db.execSQL(metadata.createTableSql());
        db.close();
        updateDatabaseHash(true);
    }

    /**
     * Removes exactly the six keys that saveTokenData writes. The keystore key pair under keyAlias
     * is kept for reuse.
     */
    public void clearTokenData() {
        SharedPreferences.Editor editor = dataPrefs.edit();
        editor.remove("id");
        editor.remove("k0");
        editor.remove("date");
        editor.remove("token");
        editor.remove("datak");
        editor.remove("random");
        editor.commit();
    }

    /** Encrypts the values with a fresh AES key that is itself wrapped by the keystore RSA key. */
    public void saveTokenData(KeyedTriple triple) {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);

            // The RSA pair is generated once per alias and then reused. A new AES key is still
            // made on every save.
            if (!keyStore.containsAlias(keyAlias)) {
                KeyPairGenerator generator = KeyPairGenerator.getInstance(
                        KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore"
                );
                KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder(
                        keyAlias,
                        KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT
                )
                        .setDigests(KeyProperties.DIGEST_SHA256)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_OAEP)
                        .setKeySize(2048)
                        .setCertificateSubject(new X500Principal("CN=NPCI_CERT"))
                        .setCertificateSerialNumber(BigInteger.ONE)
                        .build();
                generator.initialize(spec);
                generator.generateKeyPair();
            }

            PublicKey publicKey = keyStore.getCertificate(keyAlias).getPublicKey();
            KeyGenerator aesGenerator = KeyGenerator.getInstance("AES");
            aesGenerator.init(256);
            // 256-bit key. Only its RSA-wrapped form is stored, under "datak".
            byte[] aesKey = aesGenerator.generateKey().getEncoded();

            Cipher rsaCipher = Cipher.getInstance("RSA/ECB/OAEPwithSHA-256andMGF1Padding");
            // The main digest is SHA-256 and MGF1 uses SHA-1. decryptWithKey builds the identical
            // spec, and the two must stay in step or unwrapping fails.
            OAEPParameterSpec oaepSpec = new OAEPParameterSpec(
                    "SHA-256", "MGF1", MGF1ParameterSpec.SHA1, PSource.PSpecified.DEFAULT
            );
            rsaCipher.init(Cipher.ENCRYPT_MODE, publicKey, oaepSpec);

            String keyEncrypted = Base64Util.encode(
                    rsaCipher.doFinal(aesKey), 2
            );
            // A single IV is generated for this save and stored as "random". loadTokenData uses it
            // to decrypt all four values.
            byte[] iv = cryptoHelper.generateIv();
            String ivBase64 = Base64Util.encode(iv, 2);

            // getBytes uses the platform default charset, matching the new String(...) decoding in
            // loadTokenData.
            String idEncrypted = Base64Util.encode(
                    cryptoHelper.encryptAesGcmBytes(
                            String.valueOf(triple.getCode()).getBytes(), aesKey, iv
                    ),
                    2
            );
            // Field mapping: code goes to "id", first to "k0", third to "date", second to "token".
            // loadTokenData reverses exactly this mapping.
            String k0Encrypted = Base64Util.encode(
                    cryptoHelper.encryptAesGcmBytes(
                            String.valueOf(triple.getFirst()).getBytes(), aesKey, iv
                    ),
                    2
            );
            String dateEncrypted = Base64Util.encode(
                    cryptoHelper.encryptAesGcmBytes(
                            String.valueOf(triple.getThird()).getBytes(), aesKey, iv
                    ),
                    2
            );
            String tokenEncrypted = Base64Util.encode(
                    cryptoHelper.encryptAesGcmBytes(
                            String.valueOf(triple.getSecond()).getBytes(), aesKey, iv
                    ),
                    2
            );

            // All six values are committed together at the end. If any earlier step throws, the
            // exception is swallowed and the previously stored values stay unchanged.
            SharedPreferences.Editor editor = dataPrefs.edit();
            editor.putString("id", idEncrypted);
            editor.putString("k0", k0Encrypted);
            editor.putString("date", dateEncrypted);
            editor.putString("token", tokenEncrypted);
            editor.putString("datak", keyEncrypted);
            editor.putString("random", ivBase64);
            editor.commit();
        } catch (Exception ignored) {
        }
    }

    public void saveDataString(String key, String value) {
        try {
            SharedPreferences.Editor editor = dataPrefs.edit();
            editor.putString(key, value);
            editor.commit();
        } catch (Exception e) {
        }
    }

    /**
     * Returns the second field. loadTokenData returns an empty list when nothing can be read, and
     * get(0) then throws IndexOutOfBoundsException.
     */
    public String getToken() {
        List<KeyedTriple> tokens = loadTokenData();
        return tokens.get(0).getSecond();
    }

    /**
     * The three parameters are not used. It returns the first field ("k0") of the only stored
     * triple, and it throws on an empty list just as getToken does.
     */
    public String getStoredToken(String param1, String param2, String param3) {
        List<KeyedTriple> tokens = loadTokenData();
        return tokens.get(0).getFirst();
    }

    /**
     * Returns at most one triple. The list is empty when the alias is missing, "datak" is empty,
     * or any decode, decrypt or parse step throws.
     */
    public List<KeyedTriple> loadTokenData() {
        ArrayList<KeyedTriple> result = new ArrayList<>();
        try {
            String idEncrypted = dataPrefs.getString("id", "");
            String k0Encrypted = dataPrefs.getString("k0", "");
            String dateEncrypted = dataPrefs.getString("date", "");
            String tokenEncrypted = dataPrefs.getString("token", "");
            String keyEncrypted = dataPrefs.getString("datak", "");
            String ivBase64 = dataPrefs.getString("random", "");

            byte[] iv = Base64Util.decode(ivBase64, 2);
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);

            // Checking for an empty wrapped key skips decryption when saveTokenData never ran or
            // clearTokenData removed the values.
            if (keyStore.containsAlias(keyAlias) && !keyEncrypted.equals("")) {
                PrivateKey privateKey = (PrivateKey) keyStore.getKey(keyAlias, null);
                // decryptWithKey returns null on failure. The AES-GCM step then throws, which the
                // outer catch turns into an empty result.
                byte[] aesKey = decryptWithKey(privateKey, keyEncrypted);

                CryptoHelper helper = new CryptoHelper(appContext);
                // The "id" value must decrypt to decimal text; anything else makes Integer.valueOf
                // throw, which yields an empty result.
                int id = Integer.valueOf(new String(
                        helper.decryptAesGcmBytes(Base64Util.decode(idEncrypted, 2), aesKey, iv)
                ));

                String k0 = new String(
                        helper.decryptAesGcmBytes(Base64Util.decode(k0Encrypted, 2), aesKey, iv)
                );
                String token = new String(
                        helper.decryptAesGcmBytes(Base64Util.decode(tokenEncrypted, 2), aesKey, iv)
                );
                String date = new String(
                        helper.decryptAesGcmBytes(Base64Util.decode(dateEncrypted, 2), aesKey, iv)
                );

                KeyedTriple triple = new KeyedTriple();
                triple.setCode(id);
                triple.setFirst(k0);
                triple.setSecond(token);
                triple.setThird(date);
                result.add(triple);
            }
        } catch (Exception ignored) {
        }
        return result;
    }

    public byte[] decryptWithKey(PrivateKey privateKey, String encryptedData) {
        // Decoding happens outside the try, so malformed Base64 propagates to the caller instead
        // of returning null.
        byte[] encrypted = Base64Util.decode(encryptedData, 2);
        try {
            // The padding and OAEP parameters must match saveTokenData exactly, or unwrapping the
            // AES key fails and this returns null.
            Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPwithSHA-256andMGF1Padding");
            OAEPParameterSpec oaepSpec = new OAEPParameterSpec(
                    "SHA-256", "MGF1", MGF1ParameterSpec.SHA1, PSource.PSpecified.DEFAULT
            );
            cipher.init(Cipher.DECRYPT_MODE, privateKey, oaepSpec);
            return cipher.doFinal(encrypted);
        } catch (Exception e) {
            return null;
        }
    }
}
