/*
 * Links the model, its view and the run loop, and sets them up. The constructor gives the model a
 * back reference and builds the view. It captures the "Frame" window when running as an applet,
 * sets a 20 fps rate and the model's steps per display, resets with autoplay off, and adds the
 * intro description page. It then picks a locale from the applet's "locale" parameter or the
 * current one. setViewLocale applies translated titles and sizes to view elements. initEmersion
 * adds a Moodle link only when a set of applet parameters is present.
 */
package users.ntnu.fkh.emwaveboundaryN_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.VideoUtilClass;

class emwaveboundaryNSimulation extends Simulation {

  public emwaveboundaryNSimulation(emwaveboundaryN _model, String _windowName, java.awt.Frame _desktop, java.net.URL codeBase, boolean autoplay) {
    super();
  	videoUtil  = new VideoUtilClass();
    try {
      // System.getProperty can throw, for example a SecurityException under a restrictive security
      // manager. In that case the code falls back to not running under EJS.
      setUnderEjs("true".equals(System.getProperty("osp_ejs")));
    } catch (Exception _exc) {
      setUnderEjs(false);
    }
    setCodebase(codeBase);
    setModel(_model);
    // The model's _simulation is set before the view is created. The next line stores the same new
    // view in both the model's _view field and the superclass.
    _model._simulation=this;
    setView(_model._view = new emwaveboundaryNView(this,_windowName,_desktop));
    if (_model._isApplet()) {
    	_model._getApplet().captureWindow(_model,"Frame");
    }
    setFPS(20);
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // Both branches end with autoplay off after one reset. Only the order differs: with autoplay
    // requested, the flag is cleared before reset; otherwise it is cleared after.
    if (autoplay) {
      setAutoplay(false);
      reset();
    } else {
      reset();
      setAutoplay(false);
    }
    addDescriptionPage("Intro Page",647,310,true);
    recreateDescriptionPanel();
    // An applet "locale" parameter overrides the locale. Without an applet or that parameter, the
    // current locale item is applied again.
    if (_model._getApplet()!=null && _model._getApplet().getParameter("locale")!=null)
      setLocaleItem(org.colos.ejs.library.utils.LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
  else setLocaleItem(getLocaleItem(),false);
  }

  /**
   * Lists the two top-level windows of the view, "Frame" and "Dialog".
   */
  public java.util.List<String> getWindowsList() {
    java.util.List<String> list=new java.util.ArrayList<String>();
    list.add("Frame");
    list.add("Dialog");
    return list;
  }
  
  public String getMainWindow() {
    return "Frame";
  }
      
  protected void setViewLocale () {
    // Each translateString call takes a key and a default. The default size strings keep their
    // embedded quotes.
    getView().getConfigurableElement("Frame").setProperty("title",translateString("View.Frame.title","Frame")) 
      .setProperty("size",translateString("View.Frame.size","\"629,346\"")); 
    // Only Frame, width, n1 and Dialog get translated properties in this method. The other
    // elements are just looked up by name.
    getView().getConfigurableElement("Panel");
    getView().getConfigurableElement("Panel4");
    getView().getConfigurableElement("Panel8");
    getView().getConfigurableElement("Panel9");
    getView().getConfigurableElement("swave");
    getView().getConfigurableElement("Is");
    getView().getConfigurableElement("Panel10");
    getView().getConfigurableElement("pwave");
    getView().getConfigurableElement("Ip");
    getView().getConfigurableElement("Panel7");
    getView().getConfigurableElement("Panel1");
    getView().getConfigurableElement("reset");
    getView().getConfigurableElement("initialize");
    getView().getConfigurableElement("playpause");
    getView().getConfigurableElement("cleaView");
    getView().getConfigurableElement("Panel5");
    getView().getConfigurableElement("Intensity");
    getView().getConfigurableElement("showg");
    getView().getConfigurableElement("width") 
      .setProperty("size",translateString("View.width.size","100,0")); 
    getView().getConfigurableElement("Panel2");
    getView().getConfigurableElement("DrawingPanel");
    getView().getConfigurableElement("base");
    getView().getConfigurableElement("ray2");
    getView().getConfigurableElement("ray1");
    getView().getConfigurableElement("r12");
    getView().getConfigurableElement("pen");
    getView().getConfigurableElement("head");
    getView().getConfigurableElement("wave2");
    getView().getConfigurableElement("wave1");
    getView().getConfigurableElement("swave2");
    getView().getConfigurableElement("swave1");
    getView().getConfigurableElement("normal");
    getView().getConfigurableElement("Panel3");
    getView().getConfigurableElement("n1") 
      .setProperty("size",translateString("View.n1.size","\"70,0\"")); 
    getView().getConfigurableElement("n2");
    getView().getConfigurableElement("Dialog").setProperty("title",translateString("View.Dialog.title","Dialog")) 
      .setProperty("size",translateString("View.Dialog.size","\"379,344\"")); 
    getView().getConfigurableElement("Panel6");
    getView().getConfigurableElement("pwaveg");
    getView().getConfigurableElement("shape");
    getView().getConfigurableElement("Trace");
    getView().getConfigurableElement("swaveg");
    getView().getConfigurableElement("Trace2");
    getView().getConfigurableElement("shape2");
    // The superclass runs after the element properties are applied.
    super.setViewLocale(); 
  }


  @Override
  public LauncherApplet initEmersion() 
  {
	LauncherApplet app = super.initEmersion();
    // eMersion is assigned only inside an applet, and only when all six parameters are non-null.
    // Otherwise it keeps whatever value it already had.
    if (app!=null) // Running in applet
      if (app.getParameter("moodle_upload_file") != null && app.getParameter("ejsapp_id") != null && app.getParameter("user_id") != null && app.getParameter("context_id") != null && app.getParameter("language") != null && app.getParameter("username") != null)
        eMersion = new MoodleConnection(app,this);
	// Returns the superclass result unchanged, which is null outside an applet.
	return app;
  }

} // End class
