/*
 * Wires the model to its view and sets how the simulation runs. The constructor links the model
 * and the simulation to each other and builds the view, storing it back into the model. It then
 * resets with autoplay off, adds the description page and picks the locale. setViewLocale sets
 * titles, tooltips, number formats and control images on named view elements. initMoodle opens a
 * Moodle connection only when the applet supplies every required parameter.
 */
package users.berry.timberlake.mechanics.LeastActionGravityFree_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

class LeastActionGravityFreeSimulation extends Simulation {
	private LeastActionGravityFreeView mMainView;

	//------------------------------
	// Construction section
	//------------------------------


  public LeastActionGravityFreeSimulation(final LeastActionGravityFree _model,String _windowName,Frame _parent,URL _codeBase, boolean _deferReset) {

   	videoUtil = new VideoUtil();

    try {
    	// Only the exact string "true" in osp_ejs marks the run as under EJS; a sandbox exception
    	// falls back to false.
    	setUnderEjs("true".equals(System.getProperty("osp_ejs")));
    } catch (Exception _exc) { setUnderEjs(false); }

    setCodebase(_codeBase);

    setModel(_model);

    // Model and simulation point at each other before the view exists, so _model._simulation is
    // already set when the view constructor runs.
    _model._simulation = this;

    mMainView = new LeastActionGravityFreeView(this,_windowName,_parent);
    _model._view = mMainView;
    setView(_model._view);

    // In an applet, the plottingFrame window is handed to the applet's captureWindow instead of
    // standing alone.
    if (_model._isApplet()) _model._getApplet().captureWindow(_model, "plottingFrame");

    // Runs at 20 frames per second, with one model step per display because the model's preferred
    // count is 1.
    setFPS(20);
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());

    // Both branches call reset with autoplay disabled; they differ only in whether autoplay is
    // switched off before or after the reset.
    if (_deferReset)
    {
    	setAutoplay(false);
        reset();
    }
	else
	{
			reset();
			setAutoplay(false);
	}

    // The description page
    addDescriptionPage("Least Action (Gravity/Free)", 679, 297, true);
    recreateDescriptionPanel();

	// Use the applet's locale parameter as the default locale, if given
    if (_model._getApplet()!=null && _model._getApplet().getParameter("locale")!=null) {
    	setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false); // Specific locale
    } else {
    	setLocaleItem(getLocaleItem(),false); // The current locale
    }

  }


	//------------------------------
	// Getting/Setting values section
	//------------------------------

  public List<String> getWindowsList() { // Names of all the windows of the view
    // These are the view element names that setViewLocale configures; the first entry matches
    // getMainWindow.
    ArrayList<String> list = new ArrayList<String>();
    list.add("plottingFrame"); // mainWindow
    list.add("tableFrame");
    list.add("energyFrame");
    return list;
  }

  public String getMainWindow() {
    return "plottingFrame";
  }


	// Sets the texts and tooltips of the view elements
	//
	protected void setViewLocale() {

		// Elements fetched without setProperty get no texts. Each chained call sets only the keys
		// shown, such as a title and a size given as a "width,height" string.
		mMainView.getConfigurableElement("plottingFrame").setProperty("title","Trajectory Frame").setProperty("size","469,457");
		mMainView.getConfigurableElement("plottingPanel").setProperty("titleX","Time (seconds)").setProperty("titleY","Height (meters)");
		mMainView.getConfigurableElement("pointSet");
		mMainView.getConfigurableElement("lineSet");
		mMainView.getConfigurableElement("firstPoint");
		mMainView.getConfigurableElement("lastPoint");
		mMainView.getConfigurableElement("controlPanel");
		mMainView.getConfigurableElement("buttonsPanel");
		mMainView.getConfigurableElement("playPauseButton").setProperty("tooltip","Run/stop the least action algorithm.").setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif").setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
		mMainView.getConfigurableElement("customInitButton").setProperty("image","/org/opensourcephysics/resources/controls/images/initial.gif").setProperty("tooltip","Initialize with current parameter values.");
		mMainView.getConfigurableElement("stepButton").setProperty("image","/org/opensourcephysics/resources/controls/images/stepforward.gif").setProperty("tooltip","Advance by one iteration.");
		mMainView.getConfigurableElement("resetButton").setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif").setProperty("tooltip","Reset simuation to initial state.");
		mMainView.getConfigurableElement("topControls");
		mMainView.getConfigurableElement("actionPanel");
		mMainView.getConfigurableElement("nLabel").setProperty("text"," n = ").setProperty("tooltip","Number of points on path.");
		// The pattern 0 shows n as a whole number, and 0.00 shows S, S_min and g with two
		// decimals.
		mMainView.getConfigurableElement("nValue").setProperty("format","0").setProperty("tooltip","Number of points on path.");
		mMainView.getConfigurableElement("sLabel").setProperty("text"," S = ").setProperty("tooltip","Value of action along current path.");
		mMainView.getConfigurableElement("actionValue").setProperty("format","0.00").setProperty("tooltip","Value of action along current path.");
		mMainView.getConfigurableElement("sminLabel").setProperty("text"," S_min = ").setProperty("tooltip","Minimum action so far with current parameters.");
		mMainView.getConfigurableElement("sminValue").setProperty("format","0.00").setProperty("tooltip","Minimum action so far with current parameters.");
		mMainView.getConfigurableElement("gravityPanel");
		mMainView.getConfigurableElement("gravityCheckBox").setProperty("text","Gravity").setProperty("tooltip","Turn gravity on or off.");
		mMainView.getConfigurableElement("gravityControls");
		mMainView.getConfigurableElement("gLabel").setProperty("text"," g: ").setProperty("tooltip","Gravitational field strength.");
		mMainView.getConfigurableElement("gSlider").setProperty("tooltip","Gravitational field strength.");
		mMainView.getConfigurableElement("gValue").setProperty("format","0.00").setProperty("tooltip","Gravitational field strength.");
		mMainView.getConfigurableElement("menuBar");
		mMainView.getConfigurableElement("optionsMenu").setProperty("text","Options");
		mMainView.getConfigurableElement("showKinBox").setProperty("text","Show Kinematics Table");
		mMainView.getConfigurableElement("showEnergyBox").setProperty("text","Show Energy Table");
		mMainView.getConfigurableElement("tableFrame").setProperty("title","Kinematics Table").setProperty("size","300,300");
		mMainView.getConfigurableElement("kinematicsArray");
		mMainView.getConfigurableElement("energyFrame").setProperty("title","Energy Table").setProperty("size","462,289");
		mMainView.getConfigurableElement("energyPanel");
		super.setViewLocale();
	}

	@Override
	public LauncherApplet initMoodle() {

		LauncherApplet retval = super.initMoodle();

		// All six parameters must be present. If any is missing, or the superclass returns null,
		// no Moodle connection is made and retval is returned as it came, possibly null.
		if (retval != null
				&& retval.getParameter("moodle_upload_file") != null
				&& retval.getParameter("ejsapp_id") != null
				&& retval.getParameter("user_id") != null
				&& retval.getParameter("context_id") != null
				&& retval.getParameter("language") != null
				&& retval.getParameter("username") != null)
		{
			this.moodle = new MoodleConnection(retval, this);
		}
		return retval;
	}
}
