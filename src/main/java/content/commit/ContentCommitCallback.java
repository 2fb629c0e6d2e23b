package content.commit;

/**
 * Empty marker type that ContentInputConnection casts to ContentCommitHandler before use.
 */
public interface ContentCommitCallback {
}
