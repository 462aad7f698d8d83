/*
 * Groups separate suspend helpers that share no state of their own and work only through their
 * parameters and receivers. They start an input session, track a drag, watch the selection, bring
 * the caret's bounds into view, stream database query results, upload a backup, run an image
 * interceptor chain, run a recomposer and loop over pointer gestures. Shared state lives in the
 * objects passed in, such as the runner's lock and the process-wide ComposeRunner.running set.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.widget.Toast

import app.pasteboard.ClipApplication

import java.io.File
import java.io.OutputStream
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

import np.NPFog

class PasteboardTask {

    /**
     * The return type is Nothing, so this call only ends by throwing, cancellation included. The
     * session is stored in holder before startSession runs and cleared again on any throwable, so
     * holder never keeps a session that failed or ended.
     */
    suspend fun CoroutineScope.runInputSession(
        host: InputHost,
        onSession: ((InputSession) -> Unit)?,
        holder: SessionHolder,
        handler: InputHandler
    ): Nothing {
        val inputMethod = InputMethodAccess(host.view)
        val session = InputSession(host.view, HandlerCallback(handler), inputMethod)
        if (InputFlags.enabled) {
            // Launched as a child of the receiver scope, so it is cancelled together with the
            // session.
            launch { holder.observe(inputMethod) }
        }
        onSession?.invoke(session)
        holder.session = session
        try {
            host.startSession(session)
        } catch (e: Throwable) {
            holder.session = null
            throw e
        }
    }

    suspend fun GestureScope.trackDrag(state: DragState, node: DragNode, position: DragPosition, job: Job) {
        // The start offset is set before drag begins, so the update and end handlers read it from
        // state.
        state.start = node.startOffset(position)
        state.drag(DragUpdate(node, state, job, this), DragEnd(node, state, position, 3))
    }

    suspend fun observeSelection(
        field: FieldState,
        textState: MutableBoolState,
        selectionManager: SelectionManager,
        textLayout: TextLayoutState,
        clickSource: ClickSource
    ) {
        try {
            snapshotFlowOf(StateReader(textState, 13))
                .collect(SelectionCollector(field, selectionManager, textLayout, clickSource, 1))
        } finally {
            // Runs on cancellation too, so the selection is released whenever collection stops.
            releaseSelection(field)
        }
    }

    suspend fun bringSelectionIntoView(
        requester: ViewRequester,
        value: FieldValue,
        field: FieldState,
        layout: LayoutHolder,
        offsetMap: OffsetMap
    ) {
        val delegate = field.delegate
        val result = layout.result
        val offset = offsetMap.toTransformed(selectionEnd(value.selection))
        // Example: text length 5 and offset 5 fails the first test, so the box of character 4 is
        // used. Only offset 0 on empty text reaches the default-size branch, which gives a box 1
        // wide and one line high.
        val bounds: Bounds = if (offset < result.input.text.text.length) {
            result.boundsOf(offset)
        } else if (offset != 0) {
            result.boundsOf(offset - 1)
        } else {
            // Packed size: the low 32 bits hold the height.
            val size = measureDefaultSize(delegate.style, delegate.density, delegate.fontResolver)
            Bounds(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
        }
        requester.bringIntoView(bounds)
    }

    suspend fun CoroutineScope.emitQueryResults(
        database: Database,
        collector: FlowCollector<Any?>,
        tableNames: Array<String>,
        callable: Callable<*>
    ) {
        // A conflated channel merges repeated table notifications into one pending signal. trySend
        // then primes it so a signal is already waiting.
        val observerChannel = Channel<Unit>(Channel.CONFLATED)
        val observer = TableObserver(tableNames, observerChannel)
        observerChannel.trySend(Unit)
        // Inside a transaction its dispatcher is reused. Otherwise one dispatcher is created from
        // the internal executor and cached under "QueryDispatcher" for later calls.
        val queryContext = coroutineContext[TransactionContext.Key]?.dispatcher
            ?: database.fieldMap.getOrPut("QueryDispatcher") {
                database.internalQueryExecutor.asCoroutineDispatcher()
            } as CoroutineDispatcher
        // A rendezvous channel, so each send waits until the collector takes the value.
        val resultChannel = Channel<Any?>()
        launch(queryContext) {
            runQuery(database, observer, observerChannel, callable, resultChannel)
        }
        // Forwards every result in order until the channel is closed.
        collector.emitAll(resultChannel)
    }

    suspend fun uploadBackup(context: Context, viewModel: ClipViewModel, outStream: OutputStream, saving: MutableBoolState) {
        val result = UploadResult()
        // Waits up to 60000 ms. The success toast needs both the returned flag and result.ok. The
        // saving flag is cleared before either toast is shown.
        val success = runWithTimeout(60000L, UploadJob(viewModel, outStream, context, result, 13)) as Boolean
        saving.value = false
        if (success && result.ok) {
            Toast.makeText(context, context.getString(NPFog.d(2114434384)), Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(context, context.getString(NPFog.d(2114434819)), Toast.LENGTH_SHORT).show()
        }
    }

    suspend fun runInterceptors(
        request: LoadRequest,
        imageLoader: ImageEngine,
        size: TargetSize,
        eventListener: LoadListener,
        placeholderBitmap: Bitmap?
    ): Any? {
        // The chain starts at interceptor index 0, with request as both the initial and the
        // current request. The last argument records whether a placeholder bitmap was given.
        val chain = InterceptorChain(
            request,
            imageLoader.interceptors,
            0,
            request,
            size,
            eventListener,
            placeholderBitmap != null
        )
        return chain.proceed(request)
    }

    suspend fun CoroutineScope.runRecomposer(runner: ComposeRunner, block: RecomposeBlock, frameClock: FrameClock) {
        val parentJob = coroutineContext.job
        // Under the lock it rejects a closed runner, a runner at or below ShuttingDown, and a
        // second concurrent run, then claims runnerJob for this job.
        synchronized(runner.lock) {
            val closeCause = runner.closeCause
            if (closeCause != null) {
                throw closeCause
            }
            if (runner.state.value <= RunnerState.ShuttingDown) {
                throw IllegalStateException("Recomposer shut down")
            }
            if (runner.runnerJob != null) {
                throw IllegalStateException("Recomposer already running")
            }
            runner.runnerJob = parentJob
            runner.deriveState()
        }
        val applyObserver = ApplyObserver(11, runner)
        GlobalSnapshot.advance(GlobalSnapshot.emptyAction)
        synchronized(GlobalSnapshot.lock) {
            GlobalSnapshot.applyObservers = GlobalSnapshot.applyObservers + applyObserver
        }
        val unregister = ObserverHandle(7, applyObserver)
        val info = runner.info
        // Appends this runner to the shared ordered set, retrying until the swap succeeds.
        do {
            val current = ComposeRunner.running.value
            val endOfChain = EndOfChain
            val links = current.links
            // If info is already present, updated is current, and the loop exits without a swap.
            // In an empty set info is both first and last, with both links at EndOfChain.
            // Otherwise the old last's next link is moved to info.
            val updated = if (links.containsKey(info)) {
                current
            } else if (current.isEmpty()) {
                OrderedSet(info, info, links.put(info, Link(endOfChain, endOfChain)))
            } else {
                val last = current.last
                val lastLink = links[last]!!
                OrderedSet(
                    current.first,
                    info,
                    links.put(last, Link(lastLink.previous, info)).put(info, Link(last, endOfChain))
                )
            }
        } while (current !== updated && !ComposeRunner.running.compareAndSet(current, updated))
        try {
            val known = synchronized(runner.lock) { runner.knownCompositions() }
            // Every known composition is invalidated, so each one recomposes under this runner.
            for (i in 0 until known.size) {
                (known[i] as ComposedGroup).invalidateAll()
            }
            coroutineScope { block.run(this, frameClock) }
        } finally {
            // The cleanup reverses the setup: the apply observer is unregistered, runnerJob is
            // released, and the runner is removed from the running set.
            unregister.dispose()
            synchronized(runner.lock) {
                // The identity check keeps a job from clearing a runnerJob that another job has
                // claimed in the meantime.
                if (runner.runnerJob === parentJob) {
                    runner.runnerJob = null
                }
                runner.deriveState()
            }
            removeRunning(runner.info)
        }
    }

    suspend fun CoroutineScope.handlePointer(
        input: PointerInput,
        onPress: (Any?, Any?, Any?) -> Any?,
        onTap: ((Any?) -> Any?)?,
        state: GestureState
    ) {
        // The outer scope is captured because inside the lambda this refers to a different
        // receiver.
        val scope = this
        forEachGesture(input) {
            awaitGesture(scope, onPress, onTap, state)
        }
    }
}
