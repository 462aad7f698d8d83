// Stand-in for Play services' Scope: an OAuth scope by its URI.
package com.google.android.gms.common.api

data class Scope(val scopeUri: String)
