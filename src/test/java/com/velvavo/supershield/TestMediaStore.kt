/*
 * Backs the "media" authority with an in-memory SQLite table, so the app's MediaStore calls run as
 * real SQL. register installs the provider, and add and name insert rows through the app's content
 * resolver. Those inserts reach insert, where the URI decides media_type. query then ANDs that
 * type with the app's own selection, while delete and update use the selection alone.
 */
package com.velvavo.supershield

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.provider.MediaStore
import org.robolectric.Robolectric
import java.io.File

/**
 * The host's MediaStore, which Robolectric lacks: one table of files behind the images, video,
 * audio and files URIs, so that the app's queries run with their real selections.
 */
class TestMediaStore : ContentProvider() {

    /**
     * Created in onCreate, so each provider instance, and so each register call, starts with an
     * empty table.
     */
    private lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        db = SQLiteDatabase.create(null)
        db.execSQL(
            "CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, title TEXT," +
                " title_key TEXT, _size INTEGER, date_modified INTEGER, mime_type TEXT, media_type INTEGER," +
                " duration INTEGER, resolution TEXT, album TEXT, artist TEXT)"
        )
        return true
    }

    private fun mediaType(uri: Uri) = when (uri.pathSegments.getOrNull(1)) {
        "images" -> 1
        "audio" -> 2
        "video" -> 3
        else -> null
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
        // A selection "_size<=?" on the images URI becomes "media_type=1 AND (_size<=?)". The
        // parentheses keep an OR in the app's selection from escaping the type filter. With
        // neither part, the where clause is null and every row matches.
        val where = listOfNotNull(mediaType(uri)?.let { "media_type=$it" }, selection?.let { "($it)" })
        return db.query("files", projection, where.joinToString(" AND ").ifEmpty { null }, args, null, null, sort)
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        // Rows inserted through a URI without a recognised type get 0, which no typed query
        // matches.
        values!!.put("media_type", mediaType(uri) ?: 0)
        // The new row id is appended to the given URI; a failed insert yields -1.
        return Uri.withAppendedPath(uri, db.insert("files", null, values).toString())
    }

    /**
     * Delete and update ignore the URI and act on the whole table under the selection.
     */
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = db.delete("files", selection, args)

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) =
        db.update("files", values, selection, args)

    override fun getType(uri: Uri): String? = null

    companion object {
        /**
         * Registers under the authority "media", which the MediaStore URIs use.
         */
        fun register(): TestMediaStore = Robolectric.setupContentProvider(TestMediaStore::class.java, "media")

        /** Writes a file of the given size and names it in MediaStore under uri. */
        fun add(uri: Uri, file: File, size: Int, extra: ContentValues = ContentValues()): File {
            file.parentFile!!.mkdirs()
            // Zero-filled bytes, so the file's length equals size.
            file.writeBytes(ByteArray(size))
            return name(uri, file, extra)
        }

        /**
         * Only inserts a row, so the file need not exist; this lets tests name files that are
         * missing on disk.
         */
        fun name(uri: Uri, file: File, extra: ContentValues = ContentValues()): File {
            extra.put("_data", file.absolutePath)
            extra.put("_display_name", file.name)
            extra.put("title", file.nameWithoutExtension)
            extra.put("title_key", file.nameWithoutExtension)
            // Values from the caller win. Otherwise size is the file's length, which is 0 for a
            // missing file, and date_modified is in seconds, so 12 345 ms becomes 12.
            if (!extra.containsKey("_size")) extra.put("_size", file.length())
            if (!extra.containsKey("date_modified")) extra.put("date_modified", file.lastModified() / 1000)
            // The ContentValues passed in is filled in place, and insert adds media_type to it
            // too, so one instance should not be reused for several rows.
            app.contentResolver.insert(uri, extra)
            return file
        }

        /**
         * Its path segment after "external" is not a media type, so rows named under it get
         * media_type 0.
         */
        val FILES: Uri = MediaStore.Files.getContentUri("external")
    }
}
