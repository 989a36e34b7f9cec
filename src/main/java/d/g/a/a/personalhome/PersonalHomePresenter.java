/*
 * Loads one user by id when subscribed and holds the result for the view to read through the state
 * interface. The load is started from subscribe, and UserLoadCallback stores the user back into
 * the public user field.
 */
package d.g.a.a.personalhome;

import com.welvonor.secondstudy.business.login.SSUser;

import app.net.api.support.RxUtils;
import app.main.support.CourseRepository;
import app.mvp.presenter.BasePresenter;

public class PersonalHomePresenter extends BasePresenter implements PersonalHomeState {

    public PersonalHomeView view;
    public int userId;
    public SSUser user;
    public CourseRepository repository;

    public PersonalHomePresenter(PersonalHomeView view, int userId) {
        this.view = view;
        // The presenter is registered with the view during construction, so the view can call
        // getUser before any load finishes. It gets null in that case.
        this.view.setPresenter(this);
        repository = new CourseRepository();
        this.userId = userId;
    }


    @Override
    public void subscribe() {
        super.subscribe();
        // The request is added to the inherited subscriptions collection. The callback receives
        // this presenter so it can reach both the view and the user field.
        subscriptions.add(RxUtils.subscribe3(
                repository.fetchUserById(userId),
                new UserLoadCallback(this))
        );
    }

    @Override
    public int getUserId() {
        return userId;
    }

    @Override
    public SSUser getUser() {
        return user;
    }
}
