package users.berry.timberlake.mechanics.LeastActionGravityFree_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.ControlWindow;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * Model of a path between two fixed endpoints relaxed towards least action. n points over a unit
 * time span give n-1 intervals; arrays hold at most 40 points.
 */
public class LeastActionGravityFree extends Model {

  //------------------------------
  // Reference to the simulation engine
  //------------------------------

  public LeastActionGravityFreeSimulation _simulation = null;
  public LeastActionGravityFreeView _view = null;

  //------------------------------
  // Model Variable declarations
  //------------------------------

  public LeastActionGravityFree _model = this; // Alias used to refer to the Model from the Simulation and the View

  // Variables
  public int n = 3;
  public double s;
  public double dt, g = 0.0, m = 1.0, dy, smin = 0.0, xi = 0.0, xf = 1.0;
  public String[] names, enames;
  public double[] x, t, length;
  public double[][] kin, energy;
  public boolean gravity = false, showKin = false, showEnergy = false;

  // Enabling/Disabling variables
  private boolean _isEnabled_initialization1 = true; // Initialize the script pages enabled variables
  private boolean _isEnabled_evolution1 = true;
  private boolean _isEnabled_constraints1 = true;


  //------------------------------
  // Initialization of static variables and HTML Pages information
  //------------------------------
  private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<String,Set<HtmlPageInfo>>();

  /**
   * Adds a page for the given locale. An unrecognised locale is dropped, though the key's empty
   * set is still created.
   */
  public static void _addHtmlPageInfo(String pageKey, String locale, String title, String file) {
  	Set<HtmlPageInfo> set = __htmlPagesMap.get(pageKey);
  	if (set==null) {
  		set = new HashSet<HtmlPageInfo>();
  		__htmlPagesMap.put(pageKey,set);
  	}
  	LocaleItem localeItem = LocaleItem.getLocaleItem(locale);
	if (localeItem != null)
  		set.add(new HtmlPageInfo(localeItem,title,file));
  }

  /**
   * An exact locale match wins, otherwise the default-locale entry is returned. Gives null when
   * the key is unknown or neither is present.
   */
  public static HtmlPageInfo _getHtmlPageClassInfo(String pageKey,LocaleItem locale) {
    Set<HtmlPageInfo> set = __htmlPagesMap.get(pageKey);
	if (set==null)
		return null;
	HtmlPageInfo defaultItem = null;
    Iterator<HtmlPageInfo> it = set.iterator();
	while (it.hasNext()) {
		HtmlPageInfo item = it.next();
    	if (item.getLocaleItem().isDefaultItem())
			defaultItem = item;
		if (item.getLocaleItem().equals(locale))
			return item;
	}
	return defaultItem;
  }

  @Override
  public HtmlPageInfo _getHtmlPageInfo(String pageKey,LocaleItem locale) {
	  return _getHtmlPageClassInfo(pageKey,locale);
  }


  //------------------------------
  // Model definition methods
  //------------------------------
  public static String _getEjsModel() { // Path and name of the Ejs model definition (.ejs) file
    return "/users/berry/timberlake/mechanics/LeastActionGravityFree.ejs";
  }


  public static String _getModelDirectory() {
    return "users/berry/timberlake/mechanics/";
  }

  public static Dimension _getEjsAppletDimension() {
	  return new Dimension( 469, 500 );
  }

  public static Set<String> _getEjsResources() {
  	// Resource files required by the simulation
    Set<String> set = new HashSet<String> ();
    set.add("/users/berry/timberlake/mechanics/LeastActionGravityFree/LeastActionGravityFree.html");
    set.add("/users/berry/timberlake/mechanics/LeastActionGravityFree/LeastAction.jpg");
  	return set;
  }


  /**
   * Always returns true, so the failure branches in main and getModelPane are not taken.
   */
  public static boolean _common_initialization(String[] _theArguments) {
	String _look_and_feel = null;
	boolean _decorate_windows = true; // Default behavior

	// Get up some "classic" property values
    if (_theArguments!=null) {
    	for (int i=0;i<_theArguments.length;i++) {
    		// This flag takes the following argument as its value and skips over it.
    		if (_theArguments[i].equals("-_lookAndFeel")) { i++; _look_and_feel = _theArguments[i]; }
    		else if (_theArguments[i].equals("-_decorateWindows")) { _decorate_windows = true; }
    		else if (_theArguments[i].equals("-_doNotDecorateWindows")) { _decorate_windows = false; }
    	}
    }

    // Set up whether the windows decorations and the look and feel
	if (_look_and_feel!=null) OSPRuntime.setLookAndFeel(_decorate_windows,_look_and_feel);

	// Set up the search path to the resources
	ResourceLoader.addSearchPath(_getModelDirectory());

    // Detect if started from the EJS Application (to set the library path!)
	boolean _under_ejs = false;
    boolean _is_real_run = false;
    try {
    	// Reading system properties can throw a SecurityException in a sandbox, so each lookup is
    	// guarded separately.
    	if ("true".equals(System.getProperty("org.osp.launcher"))) OSPRuntime.setLauncherMode(true);
    } catch (Exception _exc) { } // Catches sandbox violations
    try {
	String _aux = System.getProperty("osp_ejs"); 
	if (_aux!=null) {
	    _under_ejs = true;
	    Simulation.setPathToLibrary("/Users/ejs_user/Documents/Sample College/EJS_Workspace/bin/config/");
	}
    } catch (Exception _exc1) { _under_ejs = false; }
    try {
    	// When "screen" is unset or not a number, parseInt throws and the default screen stays
    	// unchanged.
    	EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
    } catch (Exception _exc2) { }
    // Set the path to simulation.prop if not set yet
    if (!_under_ejs) Simulation.setPathToLibrary("/Users/ejs_user/Documents/Sample College/EJS_Workspace/bin/config/");


    // Setup the HTML Pages information
	_addHtmlPageInfo("Least Action (Gravity/Free)","_default_","Least Action (Gravity/Free)","/users/berry/timberlake/mechanics/LeastActionGravityFree/LeastActionGravityFree.html");

	return true;
  }

  // Entry-point when run as a standalone application
  //
  public static void main(String[] _theArguments) {

    boolean _isOK = _common_initialization(_theArguments);
    if (!_isOK) {
    	if(OSPRuntime.isLauncherMode()) return; // when running as a Launcher there is no reason to exit
    	System.exit(-1);
    }

    // Now create the Model (and the Simulation and the View)
    new LeastActionGravityFree(_theArguments);
  }

  public static JComponent getModelPane(String[] _theArguments, JFrame admin) {

	boolean _isOK = _common_initialization(_theArguments);
	if (!_isOK) {
		return null;
	}

    // Now create the Model (and the Simulation and the View)
    LeastActionGravityFree obj = new LeastActionGravityFree("plottingFrame", admin, null, null, _theArguments, true);
    return (JComponent) obj._getView().getComponent("plottingFrame");
  }


  public LeastActionGravityFree() {
    this(null,null,null,null,null,false);
  }

  public LeastActionGravityFree(String[] _theArguments) {
    this(null,null,null,null,_theArguments,true);
  }

  public LeastActionGravityFree(String _windowName, Frame _parentFrame, URL _codeBase, LauncherApplet _applet, String[] _theArguments, boolean _deferReset) {

	// Windows are kept hidden while the simulation and view are built and arguments applied, then
	// released.
	ControlWindow.setKeepHidden(true);

	__theArguments = _theArguments;
	__theApplet = _applet;

    java.text.NumberFormat _num_format = java.text.NumberFormat.getInstance();
    if (_num_format instanceof java.text.DecimalFormat) {
        java.text.DecimalFormatSymbols _decimal_symbols = ((java.text.DecimalFormat) _num_format).getDecimalFormatSymbols();
        _decimal_symbols.setDecimalSeparator('.');
    }

    _simulation = new LeastActionGravityFreeSimulation(this,_windowName,_parentFrame,_codeBase,_deferReset);

    _simulation.processArguments(_theArguments);

    ControlWindow.setKeepHidden(false);
  }

  public String _getClassEjsModel() {
    return _getEjsModel();
  }

  public Set<String> _getClassEjsResources() {
  	return _getEjsResources();
  }

  public String _getClassModelDirectory() {
    return _getModelDirectory();
  }

  public View _getView() {
    return _view;
  }

  public Simulation _getSimulation() {
    return _simulation;
  }

  public int _getPreferredStepsPerDisplay() {
    return 1;
  }


  //------------------------------
  // Methods for the Simulation 
  //------------------------------
  public void _resetModel() {

    _isEnabled_initialization1 = true;
    _isEnabled_evolution1 = true;
    _isEnabled_constraints1 = true;
    n = 3;
    g = 0.0;
    m = 1.0;
    smin = 0.0;
    xi = 0.0;
    xf = 1.0;
    // Column headers: 4 for the kinematics table, 5 for the energy table.
    names = new String [4];
    for (int _i = 0; _i < 4; _i++) {
      names[_i] = " ";
    }
    enames = new String [5];
    for (int _i = 0; _i < 5; _i++) {
      enames[_i] = " ";
    }
    // 40 points and 39 intervals between them. This is the cap enforced by readN.
    x = new double [40];
    t = new double [40];
    length = new double [39];
    // kin rows: velocity, change in velocity, acceleration. energy rows: T, V, L=T-V, E=T+V.
    kin = new double [3][39];
    energy = new double [4][39];
    gravity = false;
    showKin = false;
    showEnergy = false;
  }

  public void _initializeSolvers() { // Initialize the solvers 
  }

  public void _initializeModel() { // Execute the _model initialization 

   __shouldBreak = false;
   if (_isEnabled_initialization1)  _initialization1();
   if (__shouldBreak) return;

    _initializeSolvers();
  }

  public void _automaticResetSolvers() { // Reset the solvers when dropping one of their enabled variables 

  }

  public void _resetSolvers() { // Reset the solvers 

  }

  public void _stepModel() { // Execute the _model 

   __shouldBreak = false;
   if (_isEnabled_evolution1)  _evolution1();
   if (__shouldBreak) return;
  }

  public void _updateModel() { // Execute the _model 

   __shouldBreak = false;
   if (_isEnabled_constraints1)  _constraints1();
   if (__shouldBreak) return;
  }

  public void _freeMemory() {
    // The simulation is marked ended before the arrays are released, so no further step reads the
    // nulled arrays.
    getSimulation().setEnded();
    names = null;
    enames = null;
    x = null;
    t = null;
    length = null;
    kin = null;
    energy = null;
    System.gc();
  }


  //------------------------------
  // Custom Methods (including Script blocks)
  //------------------------------

  public void _initialization1() {

// gravityOff also recomputes smin from the old path. That value is overwritten by smin = s below,
// so every initialisation starts with gravity off.
gravityOff();
// Time step over a unit span. n=3 gives dt=0.5 and times 0, 0.5, 1.
dt = 1.0/(n-1);
for (int i=0;i<40;i++){
  t[i] = i*dt; 
  x[i] = 0; 
}
// The endpoints are set after the zeroing loop, so the initial path is flat at zero except for
// x[n-1]=xf.
x[0] = xi;
x[n-1] = xf;
s = 0;
for (int i=0;i<n-1;i++) { 
  length[i] = x[i+1]-x[i];
  kin[0][i] = length[i]/dt;
  energy[0][i] = 0.5*m*kin[0][i]*kin[0][i];
  energy[1][i] = 0.5*m*g*(x[i]+x[i+1]);
  energy[2][i] = energy[0][i] - energy[1][i];
  // Discrete action S = sum of (T - V)*dt. V uses the mean height of the interval's two ends. For
  // n=3, xi=0, xf=1, g=0: intervals of length 0 and 1 give v=0 and 2, so S = 0.5*1*2*2*0.5 = 1.
  s += energy[2][i]*dt;
  energy[3][i] = energy[0][i] + energy[1][i];
} 
smin = s;
names[0] = "Interval";
names[1] = "v (m/s)";
names[2] = "$\\Delta$v (m/s)";
names[3] = "a (m/s^2)";
enames[0] = "Interval";
enames[1] = "T (J)";
enames[2] = "V (J)";
enames[3] = "L=T-V (J)";
enames[4] = "E=T+V (J)";
  }
  public void _evolution1() {

for (int i=1;i<n-1;i++) {
  // This is where dS/dx[i]=0 for the discrete action: x[i] = mean of neighbours + g*dt*dt/2. The
  // update is in place, so x[i-1] already holds this sweep's new value.
  x[i] = 0.5*(x[i-1]+x[i+1]) + 0.5*g*dt*dt;
}
  }
  public void _constraints1() {

// The endpoints are pinned before the action is summed, so the sums use the current xi and xf.
x[0] = xi;
x[n-1] = xf;
s = 0;
for (int i=0;i<n-1;i++) { 
  length[i] = x[i+1]-x[i];
  kin[0][i] = length[i]/dt;
  energy[0][i] = 0.5*m*kin[0][i]*kin[0][i];
  energy[1][i] = 0.5*m*g*(x[i+1]+x[i]);
  energy[2][i] = energy[0][i] - energy[1][i];
  s += energy[2][i]*dt;
  energy[3][i] = energy[0][i] + energy[1][i];
} 
// smin only ever decreases here. setSmin resets it when g or an endpoint changes, because actions
// under different parameters are not comparable.
smin = Math.min(smin,s);
// Δv and acceleration need a following interval, so they are only defined for the first n-2
// intervals.
for (int i=0;i<n-2;i++) { 
  kin[1][i] = kin[0][i+1] - kin[0][i];
  kin[2][i] = kin[1][i]/dt;
}
// NaN leaves the last interval without Δv and acceleration.
kin[1][n-2] = Double.NaN;
kin[2][n-2] = Double.NaN;
  // Integer division: n=3 gives 16, n=20 gives 2, which is raised to 5.
  dy = Math.max(5,50/n);
  }


/**
 * Pins the endpoints to xi and xf, recomputes the path quantities and restarts smin at the current
 * path's action. s itself is left for the next update.
 */
public void setSmin() {
  x[0] = xi;
  x[n-1] = xf;
  smin = 0;
  for (int i=0;i<n-1;i++) { 
    length[i] = x[i+1]-x[i];
    kin[0][i] = length[i]/dt;
    energy[0][i] = 0.5*m*kin[0][i]*kin[0][i];
    energy[1][i] = 0.5*m*g*(x[i+1]+x[i]);
    energy[2][i] = energy[0][i] - energy[1][i];
    smin += energy[2][i]*dt;
    energy[3][i] = energy[0][i] + energy[1][i];
  } 
}


/**
 * n is capped at 40 to fit the arrays. Values below 2 fall back to 3.
 */
public void readN() {
  if (n > 40) {
    n = 40;
  } else if (n < 2) {
    n = 3;
  }
}


/**
 * Flattens every interior point to zero without recomputing dt; the endpoints keep xi and xf.
 */
public void customInit() {
for (int i=0;i<40;i++){
  t[i] = i*dt; 
  x[i] = 0; 
}
x[0] = xi;
x[n-1] = xf;
s = 0;
for (int i=0;i<n-1;i++) { 
  length[i] = x[i+1]-x[i];
  kin[0][i] = length[i]/dt;
  energy[0][i] = 0.5*m*kin[0][i]*kin[0][i];
  energy[1][i] = 0.5*m*g*(x[i]+x[i+1]);
  energy[2][i] = energy[0][i] - energy[1][i];
  s += energy[2][i]*dt;
  energy[3][i] = energy[0][i] + energy[1][i];
} 
smin = s;
}


public void gravityOn() {
    gravity = true;
    g = 9.8;
    setSmin();
}

public void gravityOff() {
    gravity = false;
    g = 0;
    setSmin();
}



  //------------------------------
  // Variable enabling methods
  //------------------------------

  public void _setPageEnabled(String pageName,boolean bval) {
	boolean _pageFound = false;

	// No early exit: each name is checked, and an unknown name only prints a warning.
	if ("LeastActionInit".equals(pageName)) { _pageFound = true; _isEnabled_initialization1 = bval; }
	if ("LeastActionEvol".equals(pageName)) { _pageFound = true; _isEnabled_evolution1 = bval; }
	if ("LeastActionFixed".equals(pageName)) { _pageFound = true; _isEnabled_constraints1 = bval; }

	if (!_pageFound) System.out.println("_setPageEnabled() warning. Page not found: "+pageName);

  }

  //------------------------------
  // Internationalization section
  //------------------------------
  static {
    __translatorUtil = new TranslatorUtil();
  }


	public int _method_for_lineSet_numberOfElements() {
		// A path of n points is drawn as n-1 segments.
		return  n-1;
	}


	public void _method_for_firstPoint_dragAction() {
		setSmin();
	}


	public void _method_for_lastPoint_dragAction() {
		setSmin();
	}


	public void _method_for_playPauseButton_actionOn() {
		_play();
	}


	public void _method_for_playPauseButton_actionOff() {
		_pause();
	}


	public void _method_for_customInitButton_action() {
		customInit();
	}


	public void _method_for_stepButton_action() {
		_step();
	}


	public void _method_for_resetButton_action() {
		_reset();
	}


	public void _method_for_nValue_action() {
		// n is clamped before reinitialising, so dt and the array indices stay in range.
		readN();
		_initialize();
	}


	public void _method_for_gravityCheckBox_actionon() {
		gravityOn();
	}


	public void _method_for_gravityCheckBox_actionoff() {
		gravityOff();
	}


	public void _method_for_gSlider_dragaction() {
		setSmin();
	}


	public void _method_for_gValue_action() {
		setSmin();
	}

}
