/*
 * Reads an asset file into one string as UTF-8, then splits it on semicolons and runs each
 * non-blank piece through execSQL. A read failure becomes an IllegalStateException that names the
 * file.
 */
package com.elrefen.messenger.storage;

import android.content.res.AssetManager;
import android.database.sqlite.SQLiteDatabase;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

import javax.inject.Inject;

/**
 * Runs an SQL script shipped in the app's assets, one statement per ';'.
 */
public class SQLiteAssetScriptHelper {

    @Inject
    public SQLiteAssetScriptHelper() {
    }

    public void executeScript(AssetManager assets, SQLiteDatabase db, String fileName) {
        // The split is on every ';' with no SQL parsing, so the script may contain ';' only
        // between statements.
        for (String statement : readScript(assets, fileName).split(";")) {
            // Skips the blank text after the last ';' and any empty piece left by ';;'.
            if (!statement.trim().isEmpty()) {
                db.execSQL(statement);
            }
        }
    }

    public String readScript(AssetManager assets, String fileName) {
        StringBuilder script = new StringBuilder();
        try (InputStream in = assets.open(fileName);
             Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            char[] buffer = new char[1024];
            for (int read = reader.read(buffer); read != -1; read = reader.read(buffer)) {
                script.append(buffer, 0, read);
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read SQL script " + fileName, e);
        }
        return script.toString();
    }
}
