/*
 * Writes DataBean rows and small industries through ReportDataCache, then reads them back and
 * checks order and fields, and that unsaved keys give empty lists.
 */
package com.fenrarix.saas.util

import com.fenrarix.saas.bean.DataBean
import com.fenrarix.saas.bean.SmallInd
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReportDataCacheTest {

    @Test
    fun listsComeBackInOrderAndAMissIsEmpty() {
        val data = listOf("一", "二").map { t -> DataBean().apply { title = t; route = "blxz://page/policy_detail?id=$t"; isTop = true } }
        // The same cacheKey() value is used to write and then to read.
        ReportDataCache.write(data, ReportDataCache.cacheKey())
        ReportDataCache.saveSmallInds(listOf(SmallInd().apply { indId = 5; indName = "钢铁"; isCanRead = true }), 3)
        val read = ReportDataCache.read(ReportDataCache.cacheKey())
        assertEquals(data.map { listOf(it.title, it.route, it.isTop) }, read.map { listOf(it.title, it.route, it.isTop) })
        assertEquals(listOf(Triple(5, "钢铁", true)), ReportDataCache.getSmallInds(3).map { Triple(it.indId, it.indName, it.isCanRead) })
        // Summing the sizes checks both misses at once: nothing was saved for industry 4, and no
        // big departments were saved.
        assertEquals(0, ReportDataCache.getSmallInds(4).size + ReportDataCache.getBigDeps().size)
    }
}
