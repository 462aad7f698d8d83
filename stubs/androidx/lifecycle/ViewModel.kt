// Stand-in for androidx.lifecycle.ViewModel.
package androidx.lifecycle

abstract class ViewModel
