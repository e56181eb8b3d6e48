package unnamed;

/**
 * One row of the study plan list (StudyRecyAdapter).
 */
public final class PlanItem {
}
