/*
 * Represents one row of a per-key token table and produces that table's SQL, column keys and
 * ContentValues. Column keys come from SecureDbHelper.getGlobalString, while createTableSql names
 * the table and columns through CryptoHelper.hashAndStore. fromCursor, getColumnNames,
 * toContentValues and createTableSql all use the same nine-column order: row id, value, serial
 * number, type, rule id, availability, offline-spendable flag, tag hash and token data. The
 * CryptoHelper sits in a static field that each construction replaces.
 */
package org.elnenor.upi.security.pinactivitycomponent;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public class TokenMetadata extends PinColumns {

    /**
     * Static, so every instance shares it and each constructor call replaces it with a helper
     * built from that call's context; createTableSql uses whichever helper was built last.
     */
    public static CryptoHelper dbHelper;
    public String tokenKey;
    /**
     * The constructor overwrites this default by appending the token key.
     */
    public String tableName = "token_metadata_";
    public String rowId;
    public String value;
    public String serialNo;
    public String tokenType;
    public String tokenRuleId;
    public Integer available;
    public String tagHash;
    public String tokenData;
    public Context context;
    public Integer offlineSpendable;
    /**
     * Tag never reaches the database: it appears in no column list, in neither toContentValues nor
     * fromCursor.
     */
    public String tag = "";


    public TokenMetadata(String tokenKey, Context context) {
        // For tokenKey "abc" the raw name is "token_metadata_abc"; callers see it only after
        // mapping through getGlobalString or hashAndStore.
        tableName = "token_metadata_" + tokenKey;
        this.tokenKey = tokenKey;
        this.context = context;
        dbHelper = new CryptoHelper(context);
    }

    /**
     * Each key getter returns SecureDbHelper.getGlobalString of the plain column name, and those
     * results are what queries and ContentValues use.
     */
    public static String getValueKey() {
        return SecureDbHelper.getGlobalString("value");
    }

    public static String getTokenTypeKey() {
        return SecureDbHelper.getGlobalString("tokenType");
    }

    public static String getTokenRuleIdKey() {
        return SecureDbHelper.getGlobalString("tokenRuleId");
    }

    public static String getIsAvailableKey() {
        return SecureDbHelper.getGlobalString("isAvailable");
    }

    public static String getOfflineSpendableKey() {
        return SecureDbHelper.getGlobalString("isOfflineSpendable");
    }

    public static String getTokenTagHashKey() {
        return SecureDbHelper.getGlobalString("tokenTagHash");
    }

    public static String getRowIdKey() {
        return SecureDbHelper.getGlobalString("_id");
    }

    public static String getTokenDataKey() {
        return SecureDbHelper.getGlobalString("tokenData");
    }

    public static String getSerialNoKey() {
        return SecureDbHelper.getGlobalString("serialNo");
    }

    /**
     * Reads columns by position, so the cursor must be projected in getColumnNames order. Each row
     * becomes a new instance carrying this instance's tokenKey, and an empty cursor gives an empty
     * array.
     */
    public TokenMetadata[] fromCursor(Cursor cursor, Context context) {
        List<TokenMetadata> tokens = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                // Each new row object also replaces the static dbHelper with one built from the
                // given context.
                TokenMetadata token = new TokenMetadata(tokenKey, context);
                token.setRowId(cursor.getString(0));
                token.setValue(cursor.getString(1));
                token.setSerialNo(cursor.getString(2));
                token.setTokenType(cursor.getString(3));
                token.setTokenRuleId(cursor.getString(4));
                token.setAvailable(cursor.getInt(5));
                token.setOfflineSpendable(cursor.getInt(6));
                token.setTagHash(cursor.getString(7));
                token.setTokenData(cursor.getString(8));
                tokens.add(token);
            } while (cursor.moveToNext());
        }
        TokenMetadata[] result = new TokenMetadata[tokens.size()];
        return tokens.toArray(result);
    }

    /**
     * The index order must stay aligned with the positions read in fromCursor and with the column
     * order in createTableSql.
     */
    public String[] getColumnNames() {
        String[] toReturn = new String[9];
        toReturn[0] = getRowIdKey();
        toReturn[1] = getValueKey();
        toReturn[2] = getSerialNoKey();
        toReturn[3] = getTokenTypeKey();
        toReturn[4] = getTokenRuleIdKey();
        toReturn[5] = getIsAvailableKey();
        toReturn[6] = getOfflineSpendableKey();
        toReturn[7] = getTokenTagHashKey();
        toReturn[8] = getTokenDataKey();
        return toReturn;
    }

    /**
     * WITHOUT ROWID requires the declared PRIMARY KEY on _id, and every other column is NOT NULL,
     * so inserting a row with any null field fails; IF NOT EXISTS makes a repeat call do nothing.
     */
    public String createTableSql() {
        return "CREATE TABLE IF NOT EXISTS " + dbHelper.hashAndStore(tableName) + "("
                + dbHelper.hashAndStore("_id") + " TEXT PRIMARY KEY,"
                + dbHelper.hashAndStore("value") + " TEXT NOT NULL,"
                + dbHelper.hashAndStore("serialNo") + " TEXT NOT NULL,"
                + dbHelper.hashAndStore("tokenType") + " TEXT NOT NULL,"
                + dbHelper.hashAndStore("tokenRuleId") + " TEXT NOT NULL,"
                + dbHelper.hashAndStore("isAvailable") + " INTEGER NOT NULL,"
                + dbHelper.hashAndStore("isOfflineSpendable") + " INTEGER NOT NULL,"
                + dbHelper.hashAndStore("tokenTagHash") + " TEXT NOT NULL,"
                + dbHelper.hashAndStore("tokenData") + " TEXT NOT NULL) WITHOUT ROWID";
    }

    /**
     * The name goes through SecureDbHelper.getGlobalString, the same mapping that getTableName
     * returns.
     */
    public String dropTableSql() {
        return "DROP TABLE IF EXISTS " + SecureDbHelper.getGlobalString(tableName);
    }

    public Integer getOfflineSpendable() {
        return offlineSpendable;
    }

    public Integer getAvailable() {
        return available;
    }

    public String getTag() {
        return tag;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public String getTokenData() {
        return tokenData;
    }

    /**
     * Returns the mapped name, not the raw tableName field.
     */
    public String getTableName() {
        return SecureDbHelper.getGlobalString(tableName);
    }

    public String getRowId() {
        return rowId;
    }

    /**
     * Keys are the mapped column names; a null available or offlineSpendable is put as NULL, which
     * the NOT NULL columns reject on insert.
     */
    public ContentValues toContentValues() {
        ContentValues ret = new ContentValues();
        ret.put(getRowIdKey(), rowId);
        ret.put(getValueKey(), value);
        ret.put(getSerialNoKey(), serialNo);
        ret.put(getTokenTypeKey(), tokenType);
        ret.put(getTokenRuleIdKey(), tokenRuleId);
        ret.put(getIsAvailableKey(), available);
        ret.put(getOfflineSpendableKey(), offlineSpendable);
        ret.put(getTokenTagHashKey(), tagHash);
        ret.put(getTokenDataKey(), tokenData);
        return ret;
    }

    public String getTagHash() {
        return tagHash;
    }

    public String getTokenRuleId() {
        return tokenRuleId;
    }

    public String getTokenType() {
        return tokenType;
    }

    public String getValue() {
        return value;
    }

    public void setAvailable(Integer available) {
        this.available = available;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public void setTokenData(String tokenData) {
        this.tokenData = tokenData;
    }

    public void setRowId(String rowId) {
        this.rowId = rowId;
    }

    public void setTagHash(String tagHash) {
        this.tagHash = tagHash;
    }

    public void setTokenRuleId(String tokenRuleId) {
        this.tokenRuleId = tokenRuleId;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setOfflineSpendable(Integer offlineSpendable) {
        this.offlineSpendable = offlineSpendable;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
