/*
 * Turns an Event into an InternalEvent and hands it to the pipeline scheduler's executor. The
 * request copies the base request's backend name and extras but takes the event's priority. The
 * payload is encoded by the serializer and stamped with both pipeline clocks.
 */
package unnamed;

import java.util.HashMap;

public final class RequestSender {
    public final PayloadEncoding transport;
    public final String tag;
    public final RequestContext baseRequest;
    public final PayloadSerializer serializer;
    public final EventPipeline pipeline;

    public RequestSender(
            RequestContext baseRequest,
            String tag,
            PayloadEncoding transport,
            PayloadSerializer serializer,
            EventPipeline pipeline) {
        this.baseRequest = baseRequest;
        this.tag = tag;
        this.transport = transport;
        this.serializer = serializer;
        this.pipeline = pipeline;
    }

    public final void publish(final Event event) {
        final ScheduleCallback callback = new ScheduleCallback((byte) 5);

        final EventPipeline pipeline = this.pipeline;
        final EventScheduler scheduler = pipeline.scheduler;
        final EventPriority priority = event.priority;

        EventBuilder builder = RequestContext.builder();
        builder.setBackendName(baseRequest.backendName);

        // Priority comes from the event, not from baseRequest, so one sender can publish at
        // several priorities.
        builder.priority = priority;
        builder.extras = baseRequest.extras;
        RequestContext request = builder.build();

        Holder builderMe = new Holder();
        builderMe.metadata = new HashMap<>();
        // Both timestamps are taken now, at publish time, not when the executor later runs the
        // task.
        builderMe.eventMillis = pipeline.eventClock.getTime();
        builderMe.uptimeMillis = pipeline.uptimeClock.getTime();
        builderMe.transportName = tag;

        Object obj = event.payload;
        // The serializer's result is cast to byte[], so it must return a byte array or a
        // ClassCastException is thrown here.
        byte[] bytes = (byte[]) serializer.apply(obj);
        builderMe.encodedPayload = new EncodedBytes(transport, bytes);
        builderMe.code = null;

        InternalEvent internalEvent = builderMe.build();
        // Delivery runs on the scheduler's executor, so publish returns without waiting for the
        // event to be sent.
        scheduler.executor.execute(new ScheduleRunnable(scheduler, request, callback, internalEvent));
    }
}
