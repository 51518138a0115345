package com.fenrarix.saas.ui.activity

/**
 * The same 3-column choice of the "tabs" extra, returning the chosen "index", for companies.
 */
class ChooseCompanyActivity : ChooseIndOrDepActivity()
