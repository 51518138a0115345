/*
 * Adds a selection flag to CityBean. The secondary constructor copies seven fields from an
 * existing CityBean and starts the copy unselected.
 */
package com.fenrarix.saas.bean

class SelectCityBean(): CityBean() {
    var selected: Boolean = false

    constructor(cityBean: CityBean): this() {
        this.areaId = cityBean.areaId
        this.parentId = cityBean.parentId
        this.areaType = cityBean.areaType
        this.isSpe = cityBean.isSpe
        this.initial = cityBean.initial
        this.name = cityBean.name
        this.allSubCity = cityBean.allSubCity
        this.selected = false
    }
}
