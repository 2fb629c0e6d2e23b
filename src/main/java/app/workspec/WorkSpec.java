package app.workspec;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.Logger;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkInfo;


/**
 * The internal specification for a unit of work.
 */
public final class WorkSpec {

    static {
        // Only registers the tag. The returned value is not kept.
        Logger.tagWithPrefix("WorkSpec");
    }

    /**
     * The identifier for the {@link WorkSpec}.
     */
    public String workSpecId;

    /**
     * The {@link WorkInfo.State} representing the current state of
     * the {@link WorkSpec}.
     */
    public WorkInfo.State state = WorkInfo.State.ENQUEUED;

    /**
     * The name of the Worker class.
     */
    public String workerClassName;

    /**
     * The name of the InputMerger class name.
     */
    public String inputMergerClassName;

    /**
     * The input {@link Data} for the {@link WorkSpec}.
     */
    public Data input = Data.EMPTY;

    /**
     * The {@link Data} output for the {@link WorkSpec}.
     */
    public Data output = Data.EMPTY;

    /**
     * The number of times a {@link WorkSpec} has been tried.
     */
    public int runAttemptCount;

    /**
     * The {@link BackoffPolicy} for the {@link WorkSpec} used to define how the
     * {@link #backoffDelayDuration} is calculated for the next backoff attempt.
     */
    public BackoffPolicy backoffPolicy = BackoffPolicy.EXPONENTIAL;

    /**
     * The time duration in millis by which a failed job must be delayed if it is backed off.
     * This field shouldn't be used directly; use {@link #calculateNextRunTime()} to get the clamped
     * values for calculations.
     */
    public long backoffDelayDuration = 30000L;

    /**
     * The period start time of a period work in milliseconds.
     */
    public long periodStartTime;

    /**
     * The minimum time duration in millis by which a {@link WorkSpec} must be delayed.
     */
    public long initialDelay;

    /**
     * For a periodic request, contains the time duration of a single period of this request.
     * For a one-off request, this is set to {@code 0L}.
     */
    public long intervalDuration;

    /**
     * Defines a duration during each repeat interval during which the {@link WorkSpec} can be run.
     */
    public long flexDuration;


    /**
     * For a {@link WorkSpec}, specifies the time when it was last enqueued in milliseconds.
     */
    public long lastEnqueueTime;

    /**
     * The {@link InputMergerSpec} for this {@link WorkSpec}.
     */
    public Constraints policy = Constraints.NONE;

    /**
     * Schedule requested time for this {@link WorkSpec} in epoch millis.
     */
    public long scheduleOverride = SCHEDULE_NOT_REQUESTED_YET;

    /**
     * Compared in equals and included in hashCode, but isPeriodic() reads intervalDuration, not
     * this flag.
     */
    public boolean periodic;

    /**
     * The {@link OutOfQuotaPolicy} for this {@link WorkSpec}.
     */
    public OutOfQuotaPolicy outOfQuotaPolicy = OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST;

    /**
     * Value of {@link #scheduleOverride} while no schedule has been requested.
     */
    public static final long SCHEDULE_NOT_REQUESTED_YET = -1;

    /**
     * @param id              The id of the work
     * @param workerClassName The name of the Worker class
     */
    public WorkSpec(String id, String workerClassName) {
        workSpecId = id;
        this.workerClassName = workerClassName;
    }

    /**
     * Whether the {@link WorkSpec} is periodic.
     *
     * @return {@code true} if this is a periodic work request
     */
    public boolean isPeriodic() {
        // Any nonzero interval counts as periodic, including a negative one.
        return this.intervalDuration != 0;
    }

    /**
     * Whether the {@link WorkSpec} has custom input merger.
     */
    public boolean isCustomPolicy() {
        // Compared with equals, so a distinct InputMergerSpec equal to DEFAULT still counts as not
        // custom.
        return !Constraints.NONE.equals(policy);
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        WorkSpec workSpec = (WorkSpec) o;

        if (initialDelay != workSpec.initialDelay) return false;
        if (intervalDuration != workSpec.intervalDuration) return false;
        if (flexDuration != workSpec.flexDuration) return false;
        if (runAttemptCount != workSpec.runAttemptCount) return false;
        if (backoffDelayDuration != workSpec.backoffDelayDuration) return false;
        if (periodStartTime != workSpec.periodStartTime) return false;
        if (lastEnqueueTime != workSpec.lastEnqueueTime) return false;
        if (scheduleOverride != workSpec.scheduleOverride) return false;
        if (periodic != workSpec.periodic) return false;
        // workSpecId and workerClassName are dereferenced without a null check, so both must be
        // non-null for equals and hashCode.
        if (!workSpecId.equals(workSpec.workSpecId)) return false;
        if (state != workSpec.state) return false;
        if (!workerClassName.equals(workSpec.workerClassName)) return false;
        // inputMergerClassName is the only reference field here that may be null.
        if (inputMergerClassName != null ? !inputMergerClassName.equals(workSpec.inputMergerClassName) : workSpec.inputMergerClassName != null)
            return false;
        if (!input.equals(workSpec.input)) return false;
        if (!output.equals(workSpec.output)) return false;
        if (!policy.equals(workSpec.policy)) return false;
        if (backoffPolicy != workSpec.backoffPolicy) return false;
        //noinspection RedundantIfStatement
        if (outOfQuotaPolicy != workSpec.outOfQuotaPolicy) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal specs get equal hashes. Each long
        // is folded as its high 32 bits XOR its low 32 bits.
        int result = workSpecId.hashCode();
        result = 31 * result + state.hashCode();
        result = 31 * result + workerClassName.hashCode();
        int tmp = inputMergerClassName != null ? inputMergerClassName.hashCode() : 0;
        result = 31 * result + tmp;
        result = 31 * result + input.hashCode();
        result = 31 * result + output.hashCode();
        result = 31 * result + (int) (initialDelay ^ (initialDelay >>> 32));
        result = 31 * result + (int) (intervalDuration ^ (intervalDuration >>> 32));
        result = 31 * result + (int) (flexDuration ^ (flexDuration >>> 32));
        result = 31 * result + policy.hashCode();
        result = 31 * result + runAttemptCount;
        result = 31 * result + backoffPolicy.hashCode();
        result = 31 * result + (int) (backoffDelayDuration ^ (backoffDelayDuration >>> 32));
        result = 31 * result + (int) (periodStartTime ^ (periodStartTime >>> 32));
        result = 31 * result + (int) (lastEnqueueTime ^ (lastEnqueueTime >>> 32));
        result = 31 * result + (int) (scheduleOverride ^ (scheduleOverride >>> 32));
        result = 31 * result + (periodic ? 1 : 0);
        result = 31 * result + outOfQuotaPolicy.hashCode();
        return result;
    }

    /**
     * Calculates the next run time based on the {@link WorkInfo.State},
     * the backoff policy and whether the work is periodic.
     *
     * @return Calculates the next time this {@link WorkSpec} should run.
     */
    public long calculateNextRunTime() {
        // Backoff applies only to enqueued work that has run at least once. Every other state
        // falls through to periodic or one-off timing.
        boolean isBackedOff = state == WorkInfo.State.ENQUEUED && runAttemptCount > 0;
        if (isBackedOff) {
            // The work has been attempted before, use the backoff criteria and return.
            boolean isLinearBackoff = backoffPolicy == BackoffPolicy.LINEAR;

            // Linear with 30000 ms and 3 attempts gives 90000. Exponential gives scalb(30000, 2) =
            // 120000, doubling per attempt. A very large count yields infinity, which casts to
            // Long.MAX_VALUE and is then clamped by the five-hour cap.
            long delay = isLinearBackoff ? backoffDelayDuration * runAttemptCount
                    : (long) Math.scalb(backoffDelayDuration, runAttemptCount - 1);

            // The backoff delay is capped at five hours.
            return periodStartTime + Math.min(18000000L, delay);
        }

        if (isPeriodic()) {
            // Only periodic and one-off timing depend on the wall clock. The backoff result does
            // not.
            long now = System.currentTimeMillis();
            boolean isFirstRun = periodStartTime == 0L;
            // The first period starts after the initial delay; later ones follow the last period start.
            long start = isFirstRun ? now + initialDelay : periodStartTime;
            // On the first run with interval 900000 and flex 300000, the result is start + 600000,
            // where the flex window opens. Later runs return start + 900000.
            if (flexDuration != intervalDuration) {
                return start + intervalDuration + (isFirstRun ? -flexDuration : 0L);
            }
            // With no separate flex, the first run is due at start itself. Later runs are due one
            // interval after periodStartTime.
            return start + (isFirstRun ? 0L : intervalDuration);
        }

        // For one-off work, a periodStartTime of 0 means it has not started yet, so the initial
        // delay counts from now.
        long start = periodStartTime;
        if (start == 0L) {
            start = System.currentTimeMillis();
        }
        return start + initialDelay;
    }

    /**
     * Pairs a work id with its state. hashCode needs both to be non-null, and equals needs id to
     * be non-null.
     */
    public static class IdState {
        public String id;
        public WorkInfo.State state;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof IdState)) return false;

            IdState idState = (IdState) o;

            if (state != idState.state) return false;
            return id.equals(idState.id);

        }

        @Override
        public int hashCode() {
            int result = id.hashCode();
            result = 31 * result + state.hashCode();
            return result;
        }
    }

    @Override
    public String toString() {
        // Prints only the id.
        return "{WorkSpec: " + this.workSpecId + "}";
    }

    /**
     * Creates a copy of the given {@link WorkSpec}.
     *
     * @param other The {@link WorkSpec} to copy.
     */
    public WorkSpec(WorkSpec other) {
        this.workSpecId = other.workSpecId;
        this.workerClassName = other.workerClassName;
        this.state = other.state;
        this.inputMergerClassName = other.inputMergerClassName;
        // Input, output and the merger spec are built anew through their copy constructors. The
        // remaining fields are primitives, enums or strings, assigned directly.
        this.input = new Data(other.input);
        this.output = new Data(other.output);
        this.initialDelay = other.initialDelay;
        this.intervalDuration = other.intervalDuration;
        this.flexDuration = other.flexDuration;
        this.policy = new Constraints(other.policy);
        this.runAttemptCount = other.runAttemptCount;
        this.backoffPolicy = other.backoffPolicy;
        this.backoffDelayDuration = other.backoffDelayDuration;
        this.periodStartTime = other.periodStartTime;
        this.lastEnqueueTime = other.lastEnqueueTime;
        this.scheduleOverride = other.scheduleOverride;
        this.periodic = other.periodic;
        this.outOfQuotaPolicy = other.outOfQuotaPolicy;
    }


}
