package functions;

import io.reactivex.rxjava3.functions.Function;

/**
 * Scheduler hook of RxSchedulerHooks: RxJava's Function on plain Objects.
 */
public interface HookFunction extends Function<Object, Object> {
}
