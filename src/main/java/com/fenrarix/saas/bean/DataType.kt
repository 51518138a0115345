/*
 * Lists three content kinds: policy, news and article.
 */
package com.fenrarix.saas.bean

enum class DataType {
    TYPE_POLICY,
    TYPE_NEWS,
    TYPE_ARTICLE
}
