/*
 * A full view contract for the works list, typed with WorksView as the presenter side it talks to.
 */
package d.g.a.a.works;

import app.mvp.view.FullView;

public interface WorksListView extends FullView<WorksView> {
}
