/*
 * Turns scroll-wheel deltas into animated scrolls that end in a fling. onPreFling sums the deltas
 * of a pointer event and scales them by platform factors. It queues the result on velocityChannel
 * only when the target can move that way. settle feeds that event, plus anything already queued,
 * into the velocity trackers. It then runs a WheelScrollAnimation that shares the event, mapped
 * delta and snapshot through ref cells, and finishes with onFling. Offsets are packed in a Long as
 * two float bit patterns, x high and y low.
 */
package unnamed

import android.os.Build
import android.view.ViewConfiguration
import kotlin.jvm.internal.Ref
import kotlin.math.min
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withTimeoutOrNull

internal class FlingGestureHandler(
    val layout: FloatVectorConverter,
    scrollTarget: ScrollTarget,
    val viewConfig: ViewConfigurationHolder,
    flingConfig: FlingConfig,
    density: DensityProvider,
    val orientation: ScrollNodeState,
) : ScrollGestureBase(scrollTarget, flingConfig, density) {

	override fun onPreFling(event: ScopeSnapshot): Boolean {
		val viewConfiguration = viewConfig.viewConfiguration as ViewConfiguration
		val sdk = Build.VERSION.SDK_INT
		// From API 27 the factors come from ViewConfiguration; below that, both axes use a fixed
		// 64 passed through density.toPx. Both are negated, so a wheel delta of 1f with a factor
		// of 64 becomes -64f.
		val verticalFactor = -(if (sdk > 26) {
			ScrollFactors.verticalScrollFactor(viewConfiguration)
		} else {
			density.toPx(64f)
		})
		val horizontalFactor = -(if (sdk > 26) {
			ScrollFactors.horizontalScrollFactor(viewConfiguration)
		} else {
			density.toPx(64f)
		})

		val changes = event.changes
		var sum = PackedOffset(0L)
		// Every change in the event is added, so several wheel changes in one event queue as a
		// single delta.
		for (i in 0 until changes.size) {
			sum = PackedOffset(PackedOffset.plus(sum.packedValue, changes[i].scrollDelta))
		}
		val total = sum.packedValue

		// x lives in the high 32 bits, y in the low 32 bits
		val x = Float.fromBits((total shr 32).toInt()) * horizontalFactor
		val y = Float.fromBits((total and 0xffffffffL).toInt()) * verticalFactor
		val scaled = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

		val mapped = layout.mapDelta(scaled)
		val target = orientation.target
		val axisDelta = target.adjustDelta(FloatVectorConverter.axisValue(mapped))
		var canScroll = false
		// A negative delta asks canScrollForward and a positive one canScrollBackward. A zero
		// delta leaves canScroll false, so nothing is queued and defaultResult is returned.
		if (axisDelta < 0f) {
			canScroll = target.state.canScrollForward()
		} else if (axisDelta > 0f) {
			canScroll = target.state.canScrollBackward()
		}

		if (canScroll) {
			val md1 = ChangeEvent(scaled, event.changes.first().uptimeMillis)
			// The channel is unlimited, so trySend fails only once the channel is closed; true
			// means the delta was queued.
			return !velocityChannel.trySend(md1).isFailure
		}
		return defaultResult
	}

	suspend fun settle(event: ChangeEvent, speed: Float, maxVelocity: Float) {
		val trackers = velocityTrackers
		val eventRef = Ref.ObjectRef<ChangeEvent>()
		eventRef.element = event
		val time = event.timeMillis
		val delta = event.delta
		trackers.horizontal.addPosition(Float.fromBits((delta shr 32).toInt()), time)
		trackers.vertical.addPosition(Float.fromBits((delta and 0xffffffffL).toInt()), time)

		// fold in everything that is already queued
		val pending = drainEvents(velocityChannel)
		if (pending != null) {
			val pendingTime = pending.timeMillis
			val pendingDelta = pending.delta
			trackers.horizontal.addPosition(Float.fromBits((pendingDelta shr 32).toInt()), pendingTime)
			trackers.vertical.addPosition(Float.fromBits((pendingDelta and 0xffffffffL).toInt()), pendingTime)
			eventRef.element = eventRef.element.merge(pending)
		}

		val deltaRef = Ref.LongRef()
		deltaRef.element = layout.mapDelta(eventRef.element.delta)
		// A delta that maps to zero on the layout's axis returns here, with no animation and no
		// fling.
		if (layout.isZero(deltaRef.element)) {
			return
		}
		val snapshotRef = Ref.ObjectRef<Any?>()
		snapshotRef.element = layout.snapshot()
		runScroll(WheelScrollAnimation(this, snapshotRef, deltaRef, eventRef, speed, maxVelocity, null))

		var velocity = packVelocity(
			trackers.horizontal.calculateVelocity(Float.MAX_VALUE),
			trackers.vertical.calculateVelocity(Float.MAX_VALUE)
		)
		// Example: a remaining length of 300 with maxVelocity 10 gives min(3, 10) = 3. That is
		// scaled by the direction and then by 1000, giving 3000 on the layout's axis; the other
		// component stays 0.
		if (velocity == 0L) {
			// no tracked velocity: derive one from the remaining delta
			val fallback = FloatVectorConverter.axisValue(
				layout.scale(
					1000f,
					layout.scale(min(layout.length(deltaRef.element) / 100f, maxVelocity), layout.direction(deltaRef.element))
				)
			)
			velocity = if (fallback == 0f) {
				0L
			} else if (layout.isVertical()) {
				packVelocity(0f, fallback)
			} else {
				packVelocity(fallback, 0f)
			}
		}
		onFling(VelocityValue(velocity))
	}

	val velocityChannel: Channel<ChangeEvent> = Channel(Channel.UNLIMITED)

	var job: ScrollSession? = null

	companion object {
		@JvmStatic
		suspend fun applyFling(
			handler: FlingGestureHandler,
			eventRef: Ref.ObjectRef<ChangeEvent>,
			deltaRef: Ref.LongRef,
			snapshotRef: Ref.ObjectRef<Any?>,
			timeoutMillis: Long
		): Boolean {
			// A negative timeout returns false without reading the channel or touching the refs.
			if (timeoutMillis < 0L) {
				return false
			}
			val next = withTimeoutOrNull(timeoutMillis.milliseconds) { handler.velocityChannel.receive() }
			return if (next == null) false else {
				val time = next.timeMillis
				val delta = next.delta

				// The received event replaces the shared one instead of merging with it. The
				// trackers record its position before the zero check, so even a zero delta counts
				// toward velocity.
				eventRef.element = ChangeEvent(delta, time)
				val layout = handler.layout
				deltaRef.element = layout.mapDelta(delta)
				snapshotRef.element = layout.snapshot()

				val trackers = handler.velocityTrackers
				trackers.horizontal.addPosition(Float.fromBits((delta shr 32).toInt()), time)
				trackers.vertical.addPosition(Float.fromBits((delta and 0xffffffffL).toInt()), time)

				!layout.isZero(deltaRef.element)
			}
		}

		@JvmStatic
		fun drainEvents(channel: Channel<ChangeEvent>): ChangeEvent? {
			val poll = { channel.tryReceive().getOrNull() }
			var sum: ChangeEvent? = null
			val pending = iterator<ChangeEvent> {
				while (true) {
					yield(poll() ?: break)
				}
			}
			while (pending.hasNext()) {
				var next = pending.next()
				if (sum != null) {
					next = sum.merge(next)
				}
				sum = next
			}
			return sum
		}
	}
}
