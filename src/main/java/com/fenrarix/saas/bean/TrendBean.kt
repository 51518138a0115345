package com.fenrarix.saas.bean

class TrendBean : BaseBean()
