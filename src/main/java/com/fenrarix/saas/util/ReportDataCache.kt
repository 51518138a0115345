/*
 * Keeps report lists in one SQLite table, cache, where each row holds a list kind, a key and one
 * item as fastjson text. Saving a list replaces every row of its kind and key inside a
 * transaction. Reading returns the rows in insertion order, so lists of different groups or
 * industries sit side by side.
 */
package com.fenrarix.saas.util

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.alibaba.fastjson.JSON
import com.fenrarix.saas.BLApplication
import com.fenrarix.saas.bean.BigDep
import com.fenrarix.saas.bean.BigInd
import com.fenrarix.saas.bean.DataBean
import com.fenrarix.saas.bean.SmallDep
import com.fenrarix.saas.bean.SmallInd
import com.fenrarix.saas.sqlite.BigIndOrm
import com.fenrarix.saas.sqlite.DataOrm
import com.fenrarix.saas.sqlite.SmallDepOrm
import com.fenrarix.saas.sqlite.SmallIndOrm

/**
 * The last lists shown, kept in SQLite as sqlite.*Orm rows (one JSON row per item, in order) so a
 * screen can show them before the server answers. A list never saved reads as empty.
 */
object ReportDataCache {
    /**
     * The key under which read and write keep the article list.
     */
    fun cacheKey() = "article_list"

    fun read(key: String) = rows("data", key, DataOrm::class.java).map { DataBean().from(it) }

    fun write(list: List<DataBean>, key: String) = store("data", key, list.map { DataOrm().from(it) })

    fun getBigDeps() = rows("big_dep", "", BigDep::class.java)

    fun saveBigDeps(list: List<BigDep>) = store("big_dep", "", list)

    /**
     * Each group's list is stored with its own id as the key, so groups don't overwrite each
     * other.
     */
    fun getSmallDeps(groupId: Int) = rows("small_dep", "$groupId", SmallDepOrm::class.java).map { SmallDep().from(it) }

    fun saveSmallDeps(list: List<SmallDep>, groupId: Int) = store("small_dep", "$groupId", list.map { SmallDepOrm().from(it) })

    fun getBigInds() = rows("big_ind", "", BigIndOrm::class.java).map { BigInd().from(it) }

    fun saveBigInds(list: List<BigInd>) = store("big_ind", "", list.map { BigIndOrm().from(it) })

    fun getSmallInds(indId: Int) = rows("small_ind", "$indId", SmallIndOrm::class.java).map { SmallInd().from(it) }

    fun saveSmallInds(list: List<SmallInd>, indId: Int) = store("small_ind", "$indId", list.map { SmallIndOrm().from(it) })

    /**
     * Drops every kind and every key at once.
     */
    fun clear() = open().use { it.delete("cache", null, null) }

    /**
     * Ordering by _id returns the items in the order store inserted them. A list that was never
     * stored yields an empty list.
     */
    private fun <T> rows(kind: String, key: String, type: Class<T>): List<T> = open().use { db ->
        db.query("cache", arrayOf("row"), "kind = ? AND key = ?", arrayOf(kind, key), null, null, "_id").use { c ->
            val list = mutableListOf<T>()
            while (c.moveToNext()) {
                list.add(JSON.parseObject(c.getString(0), type))
            }
            list
        }
    }

    private fun store(kind: String, key: String, rows: List<Any>) = open().use { db ->
        db.beginTransaction()
        try {
            // The old rows are deleted first, so a shorter new list leaves no stale items. If
            // setTransactionSuccessful is not reached, endTransaction rolls back both the delete
            // and the inserts, and the old list is kept.
            db.delete("cache", "kind = ? AND key = ?", arrayOf(kind, key))
            rows.forEach {
                db.insert("cache", null, ContentValues().apply {
                    put("kind", kind)
                    put("key", key)
                    put("row", JSON.toJSONString(it))
                })
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /**
     * Each call opens the database through a new helper, and the use blocks close it again after
     * the single operation.
     */
    private fun open() = Helper(BLApplication.getCtx()).writableDatabase

    private class Helper(context: Context) : SQLiteOpenHelper(context, "report_cache.db", null, 1) {
        override fun onCreate(db: SQLiteDatabase) {
            db.execSQL("CREATE TABLE cache (_id INTEGER PRIMARY KEY AUTOINCREMENT, kind TEXT, key TEXT, row TEXT)")
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        }
    }
}
