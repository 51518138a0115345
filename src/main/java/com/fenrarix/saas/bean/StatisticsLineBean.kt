/*
 * An empty reply type with no fields beyond BaseBean.
 */
package com.fenrarix.saas.bean

class StatisticsLineBean : BaseBean()
