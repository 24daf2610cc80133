/*
 * Rule deciding whether a given list has enough items.
 */
package template;

import java.util.List;

public interface ValidationRule {
    boolean hasMinimumItems(List list);
}
