// print preview of the ITR form: show every page that is not marked "no print" and drop the buttons
window.onload = function () {
  var divs = document.getElementsByTagName('div');
  for (var i = 0; i < divs.length; i++) {
    if (divs[i].className.indexOf('page') == 0 && divs[i].className.indexOf('disp-none') < 0) { divs[i].style.display = 'block'; }
  }
  var inputs = document.getElementsByTagName('input');
  for (var k = inputs.length - 1; k >= 0; k--) { inputs[k].parentNode.removeChild(inputs[k]); }
};
