// Stand-in for androidx.activity's ActivityResultContracts as the source-level Compose files make them.
package androidx.activity.result.contract

import unnamed.ResultContracts

object ActivityResultContracts {
    class CreateDocument(val mimeType: String) : ResultContracts(0)
    class OpenDocument : ResultContracts(1)
    class StartActivityForResult : ResultContracts(2)
}
